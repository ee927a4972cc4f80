/*
 * Holds a non-null value; disposing swaps it to null and passes the old value to onDispose, and a
 * null reference means disposed.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class ValueDisposable<T> extends AtomicReference<T> implements Disposable {

    /**
     * 构造器方法，传入的值不能为 null
     */
    public ValueDisposable(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet lets only one concurrent caller get the value, so onDispose runs at most
            // once.
            T v = getAndSet(null);
            if (v != null) {
                onDispose(v);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    /**
     * 取消订阅
     * @param value the object that can be disposed, never {@code null}
     */
    public abstract void onDispose(@NonNull T value);
}
