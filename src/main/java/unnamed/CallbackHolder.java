/*
 * Base for holders that carry one item-click callback. The callback is set after construction and
 * kept in a public field for subclasses.
 */
package unnamed;

/**
 * @Desc holder基类
 */
public abstract class CallbackHolder<T> implements ViewBinderFactory {

    public OnItemClickListener2<T> callback;

    public void setCallback(OnItemClickListener2<T> callback) {
        this.callback = callback;
    }

}
