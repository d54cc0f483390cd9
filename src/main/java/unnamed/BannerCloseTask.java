/*
 * Runnable that asks the player screen to add a close button to a banner for the given overlay and
 * companion. All four references are fixed at construction, so the task can be posted and run
 * later.
 */
package unnamed;

import com.fentavik.seamless.model.playerv2.Companion;
import com.fentavik.seamless.model.playerv2.Overlay;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

public class BannerCloseTask implements Runnable {

    private final SeamlessPlayerActivity activity;
    private final MoPubView banner;
    private final Overlay overlay;
    private final Companion companion;

    public BannerCloseTask(SeamlessPlayerActivity activity, MoPubView banner, Overlay overlay, Companion companion) {
        this.activity = activity;
        this.banner = banner;
        this.overlay = overlay;
        this.companion = companion;
    }

    @Override
    public void run() {
        activity.addCloseButton(banner, overlay, companion);
    }
}
