package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

/**
 * Hands key presses to the media controller; back, escape and menu keep their usual meaning.
 */
public class RootKeyListener implements View.OnKeyListener {

    private final SeamlessPlayerActivity activity;

    public RootKeyListener(SeamlessPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE
                || keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        }
        return activity.mediaController.dispatchKeyEvent(event);
    }
}
