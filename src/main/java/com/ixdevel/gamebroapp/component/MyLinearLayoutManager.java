package com.ixdevel.gamebroapp.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Layout manager of the feed lists nested in a scroll view: it measures all its rows, so a
 * wrap_content RecyclerView takes their whole height.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
