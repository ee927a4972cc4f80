package unnamed;

/**
 * A row's item and position, reported by the live dialogs' lists when the row is picked.
 */
public interface ItemEventListener<T> {
    void onItemEvent(T data, int position);

    /** The lists' other name for the same report. */
    default void onItemSelected(T data, int position) {
        onItemEvent(data, position);
    }
}
