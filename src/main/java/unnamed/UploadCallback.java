package unnamed;

/**
 * An upload's outcome, on the main thread: the stored file's result, or the error's code and text.
 */
public interface UploadCallback<T> {
    void onSuccess(T result);

    void onError(String code, String error);

    void onProgress(int progress);
}
