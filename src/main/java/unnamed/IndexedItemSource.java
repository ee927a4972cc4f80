/*
 * Read-only indexed access: an item count plus the item at a position.
 */
package unnamed;

public interface IndexedItemSource<T> {
    int getCount();

    T getItem(int position);
}
