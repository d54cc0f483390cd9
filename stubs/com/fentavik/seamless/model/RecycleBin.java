// Stand-in for the ad SDK's RecycleBin: keeps removed pager pages, by view type, for reuse.
package com.fentavik.seamless.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RecycleBin {

    private final List<List<View>> scrapViews = new ArrayList<>();

    public void setViewTypeCount(int count) {
        scrapViews.clear();
        for (int i = 0; i < count; i++) {
            scrapViews.add(new ArrayList<View>());
        }
    }

    public void addScrapView(View view, int viewType) {
        scrapViews.get(viewType).add(view);
    }

    public View getScrapView(int viewType) {
        List<View> views = scrapViews.get(viewType);
        return views.isEmpty() ? null : views.remove(views.size() - 1);
    }
}
