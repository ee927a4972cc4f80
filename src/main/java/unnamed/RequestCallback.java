package unnamed;

/**
 * A request's course: started, progress in bytes, finished, failed with the server's reply.
 */
public interface RequestCallback {
    void onStart();

    void onProgress(int bytesProgress);

    void onFinish();

    void onFailure(String json);
}
