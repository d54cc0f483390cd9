// Stand-in for the ad SDK's repackaged MoPubView: an empty banner view (no ad server here).
package com.fentavik.seamless.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {

    public MoPubView(Context context) {
        super(context);
    }

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    /** No ad is loaded, so nothing refreshes. */
    public void setAutorefreshEnabled(boolean enabled) {
    }

    public void destroy() {
        removeAllViews();
    }
}
