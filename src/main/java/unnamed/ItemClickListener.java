package unnamed;

/**
 * A list's item tap: the item and its position.
 */
public interface ItemClickListener<T> {
    void onItemClick(T item, int position);
}
