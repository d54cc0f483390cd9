// Stand-in for the ad SDK's AdItemPagerAdapter: the pages of a card carousel, one MaiaCardContainerView per
// loaded native ad; removed pages are kept in the recycle bin for reuse.
package com.fentavik.seamless.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentavik.seamless.instream.core.InstreamAdModel;
import com.fentavik.seamless.lib.R;
import com.fentavik.seamless.model.RecycleBin;
import com.fentavik.seamless.util.CustomizationHelper;
import com.fentavik.seamless.util.ViewImpressionObserver;
import com.fentavik.seamless.view.MaiaCardContainerView;

import java.util.List;

public class AdItemPagerAdapter extends PagerAdapter {

    private final List<InstreamAdModel> models;
    private final Context context;
    private final CustomizationHelper customization;
    private final RecycleBin recycleBin;
    private final ViewImpressionObserver observer;

    public AdItemPagerAdapter(List<InstreamAdModel> models, Context context, CustomizationHelper customization,
                              RecycleBin recycleBin, ViewImpressionObserver observer) {
        this.models = models;
        this.context = context;
        this.customization = customization;
        this.recycleBin = recycleBin;
        this.observer = observer;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MaiaCardContainerView card = (MaiaCardContainerView) recycleBin.getScrapView(0);
        if (card == null) {
            card = (MaiaCardContainerView) LayoutInflater.from(context).inflate(R.layout.seamless_maia_card, container, false);
        }
        card.setAppearance(customization);
        InstreamAdModel model = models.get(position);
        if (model.isLoaded()) {
            card.loadMoPubNative(context, model, observer);
        }
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        recycleBin.addScrapView((View) object, 0);
    }
}
