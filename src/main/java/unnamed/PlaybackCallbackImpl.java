/*
 * Implements the empty PlaybackCallback interface and holds no state of its own.
 */
package unnamed;

import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

public class PlaybackCallbackImpl implements PlaybackCallback {

    public PlaybackCallbackImpl(SeamlessPlayerActivity activity) {
    }
}
