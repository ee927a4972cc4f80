/*
 * Single-method callback asking the implementer to refresh its content.
 */
package unnamed;

public interface RefreshCallback {
    void onRefresh();
}
