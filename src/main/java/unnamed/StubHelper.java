package unnamed;

/**
 * Takes the url of each uploaded file in place of the upload callback, when an upload task
 * carries one (UploadTask.stubHelper).
 */
public interface StubHelper {

    void transformText(String url);
}
