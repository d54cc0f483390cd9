package unnamed;

import android.view.View;

import com.fentavik.seamless.mopub.nativeads.NativeAd;
import com.fentavik.seamless.view.MaiaCardContainerView;

/**
 * A click on a native ad card goes to the ad.
 */
public class MopubCardClickListener implements View.OnClickListener {

    private final NativeAd ad;

    public MopubCardClickListener(MaiaCardContainerView view, NativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        ad.handleClick(v);
    }
}
