/*
 * Opens the privacy page of a Facebook native ad in MoPubBrowser, reading the page's URL from the
 * ad at click time rather than at construction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fentavik.seamless.mopub.common.MoPubBrowser;
import com.fentavik.seamless.mopub.nativeads.FacebookNative;
import com.fentavik.seamless.view.MaiaCardContainerView;

/**
 * The privacy icon of a Facebook native ad opens the ad's privacy information page.
 */
public class PrivacyIconClickListener implements View.OnClickListener {

    private final Context context;
    private final FacebookNative.FacebookStaticNativeAd nativeAd;

    public PrivacyIconClickListener(MaiaCardContainerView view, Context context,
                                    FacebookNative.FacebookStaticNativeAd nativeAd) {
        this.context = context;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View v) {
        String url = nativeAd.getPrivacyInformationIconClickThroughUrl();
        // A null or empty URL makes the tap do nothing, rather than opening an empty browser.
        if (!TextUtils.isEmpty(url)) {
            MoPubBrowser.open(context, url);
        }
    }
}
