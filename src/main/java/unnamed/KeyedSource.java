/*
 * Observable base class that carries a key fixed at construction; the key may be null.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observable;

/**
 * 可携带键的数据源抽象实现
 */
public abstract class KeyedSource<K, T> extends Observable<T> {

    public final K key;

    public KeyedSource(@Nullable K key) {
        this.key = key;
    }
}
