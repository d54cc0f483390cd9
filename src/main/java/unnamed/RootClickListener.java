package unnamed;

import android.view.View;

import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

/**
 * VAST playback: a click on the ad opens its click-through.
 */
public class RootClickListener implements View.OnClickListener {

    private final SeamlessPlayerActivity activity;

    public RootClickListener(SeamlessPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openClickThrough();
    }
}
