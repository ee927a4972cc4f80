package unnamed;

/**
 * A page whose picture lists upload through its image picker: the list that asks for a picture
 * hands the page its callback, which gets the uploaded picture's url.
 */
public interface ImageUploadView {

    void setUploadCallback(UploadResultCallback callback);
}
