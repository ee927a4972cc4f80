package unnamed;

/**
 * A choice made in a list dialog: the item and its position.
 */
public interface OnItemSelectListener<T> {
    void onItemSelect(T item, int position);
}
