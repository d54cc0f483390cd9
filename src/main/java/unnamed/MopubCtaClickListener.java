package unnamed;

import android.view.View;

import com.fentavik.seamless.mopub.nativeads.NativeAd;
import com.fentavik.seamless.view.MaiaCardContainerView;

/**
 * A click on a native ad card's call-to-action button goes to the ad.
 */
public class MopubCtaClickListener implements View.OnClickListener {

    private final NativeAd ad;

    public MopubCtaClickListener(MaiaCardContainerView view, NativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        ad.handleClick(v);
    }
}
