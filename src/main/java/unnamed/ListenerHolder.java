package unnamed;

/**
 * 持有事件监听器
 *
 * @param <T> 监听的数据类型
 */
public abstract class ListenerHolder<T> implements ViewHolderFactory {
    /**
     * 事件监听器
     */
    public OnItemClickListener<T> listener;

    /**
     * 设置对单击事件的监听器
     *
     * @param listener 需要设置的监听器
     */
    public void setListener(OnItemClickListener<T> listener) {
        // Replaces any earlier listener; null clears it.
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        setListener(listener);
    }
}
