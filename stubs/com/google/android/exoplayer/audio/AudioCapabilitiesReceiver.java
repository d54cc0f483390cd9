// Stand-in for ExoPlayer r1's AudioCapabilitiesReceiver: tells its listener the audio capabilities when
// registered and whenever an HDMI audio plug broadcast changes them.
package com.google.android.exoplayer.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class AudioCapabilitiesReceiver {

    public interface Listener {
        void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities);
    }

    private final Context context;
    private final Listener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unlike ExoPlayer's, this passes on every broadcast, even one that does not change
            // the capabilities.
            if (!isInitialStickyBroadcast()) {
                listener.onAudioCapabilitiesChanged(AudioCapabilities.fromIntent(intent));
            }
        }
    };

    public AudioCapabilitiesReceiver(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public AudioCapabilities register() {
        Intent sticky = context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        AudioCapabilities capabilities = AudioCapabilities.fromIntent(sticky);
        // ExoPlayer's register only returns the capabilities; this stub also passes them to the
        // listener.
        listener.onAudioCapabilitiesChanged(capabilities);
        return capabilities;
    }

    public void unregister() {
        context.unregisterReceiver(receiver);
    }
}
