package unnamed;

/**
 * The goods pages' picture lists: each is told the url of the picture it asked the picker for.
 */
public interface UploadResultCallback {

    void onUploaded(String url);

    default void onUploadSuccess(String url) {
        onUploaded(url);
    }
}
