/*
 * One callback, onConfirm, with no arguments and no result.
 */
package unnamed;

public interface ConfirmListener {
    void onConfirm();
}
