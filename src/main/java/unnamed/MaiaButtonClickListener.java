/*
 * Click handler for a carousel card's button. It reads the link from the model's box on each click
 * and opens it in MoPubBrowser with the adapter's context; a null or empty link makes the click do
 * nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.fentavik.seamless.adapter.SeamlessRecyclerAdapterNew;
import com.fentavik.seamless.instream.core.InstreamAdModel;
import com.fentavik.seamless.mopub.common.MoPubBrowser;

/**
 * The button of a card carousel opens its box's link.
 */
public class MaiaButtonClickListener implements View.OnClickListener {

    private final SeamlessRecyclerAdapterNew adapter;
    private final InstreamAdModel model;

    public MaiaButtonClickListener(SeamlessRecyclerAdapterNew adapter, InstreamAdModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        String url = model.getMaiaBox().getUrl();
        if (!TextUtils.isEmpty(url)) {
            MoPubBrowser.open(SeamlessRecyclerAdapterNew.getContext(adapter), url);
        }
    }
}
