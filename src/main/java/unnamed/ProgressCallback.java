/*
 * Callback interface reporting an item of type T with an integer progress.
 */
package unnamed;

public interface ProgressCallback<T> {
    void onProgress(T t, int progress);
}
