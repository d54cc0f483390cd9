// Stand-in for the ad SDK's player EventLogger: logs a playback session's state changes, errors and video size.
package com.fentavik.seamless.player.org.nexage.sourcekit;

import android.os.SystemClock;
import android.util.Log;

import com.fentavik.seamless.player.org.nexage.sourcekit.player.SeamlessPlayer;

public class EventLogger implements SeamlessPlayer.Listener, SeamlessPlayer.InfoListener,
        SeamlessPlayer.InternalErrorListener {

    private static final String TAG = "EventLogger";

    private long sessionStartMs;

    public void startSession() {
        sessionStartMs = SystemClock.elapsedRealtime();
        Log.d(TAG, "start");
    }

    public void endSession() {
        Log.d(TAG, "end [" + (SystemClock.elapsedRealtime() - sessionStartMs) + " ms]");
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int state) {
        Log.d(TAG, "state [" + playWhenReady + ", " + state + "]");
    }

    @Override
    public void onError(Exception e) {
        Log.e(TAG, "playerFailed", e);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
        Log.d(TAG, "videoSizeChanged [" + width + ", " + height + ", " + pixelWidthHeightRatio + "]");
    }
}
