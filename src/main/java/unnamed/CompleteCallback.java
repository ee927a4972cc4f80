package unnamed;

/**
 * Told when a request has finished; DEFAULT does nothing.
 */
public interface CompleteCallback {
    CompleteCallback DEFAULT = () -> {
    };

    void onComplete();
}
