/*
 * Callback delivering a string result paired with an integer index.
 */
package unnamed;

public interface IndexedCallback {
    void onResult(int index, String result);
}
