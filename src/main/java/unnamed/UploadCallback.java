package unnamed;

/**
 * The answer of an UploadRequest with one file, on the main thread: the stored file's result, a
 * failure with its code and message, or the progress in percent.
 */
public interface UploadCallback<T> {
    void onSuccess(T result);

    /** A failure; callers that take it as onError (the ID-card page) get it there. */
    default void onFailure(String errCode, String errMsg) {
        onError(errCode, errMsg);
    }

    default void onError(String code, String error) {
    }

    void onProgress(int progress);
}
