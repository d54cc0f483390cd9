// Stand-in for the ad SDK's VASTPlayer: loads a VAST ad from its URL; there is no ad server here, so every load
// ends in vastError(ERROR_NO_NETWORK), told on the main thread.
package com.fentavik.seamless.player.org.nexage.sourcekit.vast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fentavik.seamless.model.playerv2.PlayerSourceV2;
import com.fentavik.seamless.player.org.nexage.sourcekit.util.VASTLog;

public class VASTPlayer {

    public static final int ERROR_NO_NETWORK = 1;

    public interface VASTPlayerListener {
        void vastError(int error);

        void vastComplete();

        void vastDismiss();
    }

    /** The listener of the last player made; the player activity tells it when the ad ends. */
    public static VASTPlayerListener listener;

    public VASTPlayer(Context context, VASTPlayerListener vastListener, PlayerSourceV2 source, boolean isMidroll) {
        listener = vastListener;
    }

    public void loadVideoWithUrl(String url) {
        VASTLog.d("VASTPlayer", "No ad server: VAST not loaded: " + url);
        final VASTPlayerListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.vastError(ERROR_NO_NETWORK);
            }
        });
    }
}
