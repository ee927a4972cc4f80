/*
 * Callback set for item selection, index changes, moves and animation progress, each in one
 * overload for TrackedItem and one for ImageItem, on top of CompositeListener and ScrollListener;
 * onItemMoved takes toIndex before fromIndex, the reverse of onItemChanged.
 */
package unnamed;

public interface ItemStateListener extends CompositeListener, ScrollListener {

    void onItemSelected(TrackedItem trackedItem, boolean selected);
    void onItemSelected(ImageItem imageItem, boolean select);
    void onItemChanged(TrackedItem trackedItem, int fromIndex, int toIndex);
    void onItemChanged(ImageItem imageItem, int fromIndex, int toIndex);
    void onItemMoved(ImageItem item, int toIndex, int fromIndex);
    void onItemMoved(TrackedItem imageItem, int toIndex, int fromIndex);

    void onItemAnimated(TrackedItem imageItem, boolean entering, float progress, int oldIndex, int newIndex, int totalSize);
    void onItemAnimated(ImageItem imageItem, boolean entering, float progress, int oldIndex, int newIndex, int totalSize);
}
