package unnamed;

/**
 * The callback interface for handling the result of a load.
 */
public interface LoadCallback {
    /**
     * Invoked when the load succeeded.
     */
    void onSuccess();

    /**
     * Invoked when the load failed.
     */
    void onError();
}
