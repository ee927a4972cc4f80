package unnamed;

/**
 * Carries out an upload task; the second argument is the upload tag the task was started with.
 */
public interface UploadListener {
    void log(UploadTask task, String message);
}
