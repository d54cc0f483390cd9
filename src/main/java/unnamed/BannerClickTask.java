package unnamed;

import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

/**
 * A click on a banner overlay opens the ad's page: the video pauses meanwhile.
 */
public class BannerClickTask implements Runnable {

    private final SeamlessPlayerActivity activity;

    public BannerClickTask(SeamlessPlayerActivity activity, MoPubView banner) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.player != null) {
            activity.player.setPlayWhenReady(false);
        }
    }
}
