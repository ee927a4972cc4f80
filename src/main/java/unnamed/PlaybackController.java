/*
 * Declares three lifecycle calls for a playback component: prepare, stop and release.
 */
package unnamed;

public interface PlaybackController {
    void onStop();
    void release();
    void prepare();
}
