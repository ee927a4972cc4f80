/*
 * Callback that delivers a boolean result together with a disconnected flag.
 */
package unnamed;

/**
 * 布尔返回类型的回调
 *
 */
public interface BooleanResultCallback {

    void onResult(boolean pResult, boolean pIsDisconnected);
}
