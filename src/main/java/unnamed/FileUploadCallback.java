package unnamed;

/**
 * The answer of one FileUploader upload: the server's result JSON, or a failure with its code.
 */
public abstract class FileUploadCallback {

    public abstract void onResponse(String response);

    public abstract void onFailure(int code, String result);

    public void onProgress(long bytesWritten, long contentLength, int percent) {
    }
}
