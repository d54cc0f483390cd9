package unnamed;

import android.content.Context;
import android.view.View;

import com.fentavik.seamless.mopub.nativeads.FacebookNative;
import com.fentavik.seamless.mopub.nativeads.NativeAd;
import com.fentavik.seamless.view.MaiaCardContainerView;

/**
 * A click on a Facebook native ad card goes to the ad.
 */
public class CardClickListener implements View.OnClickListener {

    private final NativeAd ad;

    public CardClickListener(MaiaCardContainerView view, Context context, FacebookNative.FacebookStaticNativeAd mopubAd, NativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        ad.handleClick(v);
    }
}
