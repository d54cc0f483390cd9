// Stand-in for the ad SDK's SeamlessPlayer (an ExoPlayer r1 wrapper): there is no media decoder here, so a
// prepared player stays in the preparing state; it keeps its position, play/pause wish and listeners.
package com.fentavik.seamless.player.org.nexage.sourcekit.player;

import android.view.Surface;
import android.widget.MediaController;

import com.google.android.exoplayer.text.Cue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SeamlessPlayer {

    public static final int STATE_PREPARING = 2;

    /** Builds the renderers of one kind of stream. */
    public interface RendererBuilder {
    }

    public interface Listener {
        void onStateChanged(boolean playWhenReady, int playbackState);

        void onError(Exception e);

        void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio);
    }

    public interface CaptionListener {
        void onCues(List<Cue> cues);
    }

    public interface Id3MetadataListener {
        void onId3Metadata(Map<String, Object> metadata);
    }

    /** Receives playback details (bandwidth, formats). */
    public interface InfoListener {
    }

    /** Receives errors the player recovers from. */
    public interface InternalErrorListener {
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile long positionMs;
    private volatile boolean playWhenReady;
    private boolean seekToCalled;
    private Surface surface;

    public SeamlessPlayer(RendererBuilder rendererBuilder) {
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setCaptionListener(CaptionListener listener) {
    }

    public void setMetadataListener(Id3MetadataListener listener) {
    }

    public void setInfoListener(InfoListener listener) {
    }

    public void setInternalErrorListener(InternalErrorListener listener) {
    }

    public void prepare() {
        for (Listener listener : listeners) {
            listener.onStateChanged(playWhenReady, STATE_PREPARING);
        }
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
        seekToCalled = true;
    }

    public boolean isSeektoCalled() {
        return seekToCalled;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void blockingClearSurface() {
        surface = null;
    }

    public void setBackgrounded(boolean backgrounded) {
    }

    public void release() {
        listeners.clear();
        surface = null;
    }

    public MediaController.MediaPlayerControl getPlayerControl() {
        return new MediaController.MediaPlayerControl() {
            @Override
            public void start() {
                setPlayWhenReady(true);
            }

            @Override
            public void pause() {
                setPlayWhenReady(false);
            }

            @Override
            public int getDuration() {
                return 0;
            }

            @Override
            public int getCurrentPosition() {
                return (int) positionMs;
            }

            @Override
            public void seekTo(int pos) {
                SeamlessPlayer.this.seekTo(pos);
            }

            @Override
            public boolean isPlaying() {
                return false;
            }

            @Override
            public int getBufferPercentage() {
                return 0;
            }

            @Override
            public boolean canPause() {
                return true;
            }

            @Override
            public boolean canSeekBackward() {
                return true;
            }

            @Override
            public boolean canSeekForward() {
                return true;
            }

            @Override
            public int getAudioSessionId() {
                return 0;
            }
        };
    }
}
