package unnamed;

/**
 * Exposes an item count and lookup of a single item by position.
 */
public interface ItemProvider<T> {

  int getCount();

  T getItem(int position);
}
