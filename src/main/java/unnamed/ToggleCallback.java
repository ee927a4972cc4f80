/*
 * Adds to PlaybackController a nested callback reporting whether full mode is on.
 */
package unnamed;

public interface ToggleCallback extends PlaybackController {

    interface Callback2 {
        void onResult(boolean isFullMode);
    }
}
