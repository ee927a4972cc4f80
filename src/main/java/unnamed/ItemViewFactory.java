package unnamed;

/**
 * Makes a list's rows; a row hands its taps to the factory's item listener.
 */
public abstract class ItemViewFactory<T> implements ViewHolderFactory {
    public ItemClickListener<T> listener;

    public void setListener(ItemClickListener<T> listener) {
        this.listener = listener;
    }
}
