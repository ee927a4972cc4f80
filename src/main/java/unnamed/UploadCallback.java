package unnamed;

/**
 * The answer of an UploadRequest with one file, on the main thread: the stored file's result, a
 * failure with its code and message, or the progress in percent.
 */
public interface UploadCallback<T> {
    void onSuccess(T result);

    void onFailure(String errCode, String errMsg);

    void onProgress(int progress);
}
