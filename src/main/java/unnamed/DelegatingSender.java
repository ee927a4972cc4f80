/*
 * Forwards every upload result to a replaceable delegate, which is an UploadHelper by default.
 */
package unnamed;

public class DelegatingSender implements UploadRequestHandler {

    public UploadRequestHandler delegate = new UploadHelper();

    @Override
    public void onResult(UploadRequest stats, String filePath) {
        delegate.onResult(stats, filePath);
    }
}
