package unnamed;

/**
 * Playback callback of the video player (it declares no events).
 */
public interface PlaybackCallback {
}
