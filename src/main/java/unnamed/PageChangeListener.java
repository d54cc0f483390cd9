package unnamed;

import android.support.v4.view.ViewPager;

import com.fentavik.seamless.adapter.SeamlessRecyclerAdapterNew;
import com.fentavik.seamless.instream.core.InstreamAdModel;

/**
 * Remembers the page a card carousel shows, by its model, so a recycled row opens on the same page.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    private final SeamlessRecyclerAdapterNew adapter;
    private final InstreamAdModel model;

    public PageChangeListener(SeamlessRecyclerAdapterNew adapter, InstreamAdModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onPageSelected(int position) {
        SeamlessRecyclerAdapterNew.getPagePositions(adapter).put(model.getIdentifier(), position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
