/*
 * Callback that receives an upload request together with its result string.
 */
package unnamed;

public interface UploadRequestHandler {

    void onResult(UploadRequest uploadRequest, String result);
}
