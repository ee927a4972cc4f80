/*
 * Callback that receives a new progress value together with the previous one.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int progress, int old);
}
