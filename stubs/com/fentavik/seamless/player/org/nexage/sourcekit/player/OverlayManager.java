// Stand-in for the ad SDK's OverlayManager: makes the banners the video player overlays, keyed by companion UUID;
// there is no ad server here, so each banner request fails at once with NO_FILL.
package com.fentavik.seamless.player.org.nexage.sourcekit.player;

import com.fentavik.seamless.model.playerv2.Companion;
import com.fentavik.seamless.mopub.mobileads.MoPubErrorCode;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class OverlayManager {

    private final SeamlessPlayerActivity activity;
    private final Map<String, MoPubView> adViewMap = new HashMap<>();
    private MoPubView mopubView;

    public OverlayManager(SeamlessPlayerActivity activity) {
        this.activity = activity;
    }

    /** Requests the companion's banner; the activity hears the result as a MoPubView.BannerAdListener. */
    public void loadBanner(Companion companion) {
        mopubView = new MoPubView(activity);
        mopubView.setTag(companion.getUuid());
        mopubView.setId(companion.getUniqueID());
        adViewMap.put(companion.getUuid(), mopubView);
        activity.onBannerFailed(mopubView, MoPubErrorCode.NO_FILL);
    }

    public MoPubView getMopubView() {
        return mopubView;
    }

    public Map<String, MoPubView> getAdViewMap() {
        return adViewMap;
    }

    public void destroyBanner(MoPubView banner) {
        if (banner != null) {
            adViewMap.remove(banner.getTag());
            banner.destroy();
        }
    }
}
