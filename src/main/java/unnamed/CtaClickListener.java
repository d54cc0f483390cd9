package unnamed;

import android.view.View;

import com.fentavik.seamless.mopub.nativeads.NativeAd;
import com.fentavik.seamless.view.MaiaCardContainerView;

/**
 * A click on a Facebook native ad card's call-to-action button goes to the ad.
 */
public class CtaClickListener implements View.OnClickListener {

    private final NativeAd ad;

    public CtaClickListener(MaiaCardContainerView view, NativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        ad.handleClick(v);
    }
}
