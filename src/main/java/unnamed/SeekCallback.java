package unnamed;

/**
 * Told the new position (ms) after the user moved the content video.
 */
public interface SeekCallback {

    void onSeek(long position);
}
