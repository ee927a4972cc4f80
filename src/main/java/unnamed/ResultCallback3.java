package unnamed;

/**
 * Receives the upload request together with its result string.
 */
public interface ResultCallback3 {

    void onResult(UploadRequest uploadRequest, String result);
}
