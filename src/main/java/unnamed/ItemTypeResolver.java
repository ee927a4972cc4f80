package unnamed;

/**
 * Picks which of the row factories registered for one class an item gets.
 */
public interface ItemTypeResolver<T> {
    int getItemType(int position, T item);
}
