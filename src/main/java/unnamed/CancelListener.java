/*
 * A no-argument callback, invoked through onCancel.
 */
package unnamed;

public interface CancelListener {
    void onCancel();
}
