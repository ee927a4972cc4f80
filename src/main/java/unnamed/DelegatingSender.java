package unnamed;

/**
 * Forwards every result to delegate, which defaults to an UploadHelper.
 */
public class DelegatingSender implements ResultCallback3 {

    public ResultCallback3 delegate = new UploadHelper();

    @Override
    public void onResult(UploadRequest stats, String filePath) {
        delegate.onResult(stats, filePath);
    }
}
