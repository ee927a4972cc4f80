/*
 * Callback with two events, hide and show, neither carrying any data.
 */
package unnamed;

public interface VisibilityCallback {
    void onHide();

    void onShow();
}
