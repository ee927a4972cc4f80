/*
 * Single-method callback that reports content, an error message and a success flag together.
 */
package unnamed;

public interface StatusCallback {
    void onResult(String content, String errMsg, boolean isSuccess);
}
