/*
 * Unlike UploadCallback, a failure carries an int code and every method is abstract.
 */
package unnamed;

/**
 * 文件上传的进度与结果。
 */
public interface UploadCallback2<T> {
    void onSuccess(T result);

    void onProgress(int progress);

    void onFailure(int code, String message);
}
