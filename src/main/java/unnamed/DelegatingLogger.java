/*
 * Forwards each log call unchanged to a replaceable delegate, a MultiUploader by default.
 */
package unnamed;

public class DelegatingLogger implements UploadListener {
    public UploadListener delegate = new MultiUploader();
    @Override
    public void log(UploadTask task, String message) {
        delegate.log(task, message);
    }
}
