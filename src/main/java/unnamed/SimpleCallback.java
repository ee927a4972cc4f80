/*
 * Callback for a single action that takes no data and returns nothing.
 */
package unnamed;

public interface SimpleCallback {
    void onAction();
}
