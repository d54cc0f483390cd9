// Stand-in for ExoPlayer r1's AudioCapabilities: the audio output's channel count, read from an HDMI plug broadcast.
package com.google.android.exoplayer.audio;

import android.content.Intent;
import android.media.AudioManager;

public final class AudioCapabilities {

    private final int maxChannelCount;

    private AudioCapabilities(int maxChannelCount) {
        this.maxChannelCount = maxChannelCount;
    }

    static AudioCapabilities fromIntent(Intent intent) {
        // Without an HDMI plug broadcast the output is plain stereo.
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return new AudioCapabilities(2);
        }
        return new AudioCapabilities(intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioCapabilities && ((AudioCapabilities) other).maxChannelCount == maxChannelCount;
    }

    @Override
    public int hashCode() {
        return maxChannelCount;
    }
}
