/*
 * A single-method callback, called with no arguments, to signal a cancellation.
 */
package unnamed;

public interface CancelCallback {
    void onCancel();
}
