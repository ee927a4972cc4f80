/*
 * Lazy holder that computes its value on the first getValue call and caches it. The initializer
 * runs under a lock with a double check, and later calls read the volatile cache without locking.
 * UninitializedValue.INSTANCE marks the empty state, so a null result is cached like any other
 * value.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LazyValue<T> implements LazyHolder<T>, Serializable {
    public volatile Object cachedValue;
    public ResultProvider<? extends T> initializer;
    public final Object lock;

    public LazyValue(@NotNull ResultProvider<? extends T> initializer, @Nullable Object initLock) {
        Intrinsics.checkParameterNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.cachedValue = UninitializedValue.INSTANCE;
        // Without a supplied lock, the instance itself is the monitor.
        this.lock = initLock != null ? initLock : this;
    }

    public LazyValue(ResultProvider initializer, Object initLock, int mask, ConstructorMarker marker) {
        // Bit 2 of mask marks initLock as omitted, so it is replaced with null and the instance
        // becomes the lock.
        this(initializer, (mask & 2) != 0 ? null : initLock);
    }

    public boolean isInitialized() {
        return this.cachedValue != UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue() {
        T value = (T) this.cachedValue;
        if (value != UninitializedValue.INSTANCE) {
            return value;
        }
        synchronized (this.lock) {
            T current = (T) this.cachedValue;
            // Re-checked inside the lock because another thread may have stored a value between
            // the first read and taking the lock.
            if (current == UninitializedValue.INSTANCE) {
                ResultProvider<? extends T> provider = this.initializer;
                if (provider == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                current = provider.invoke();
                this.cachedValue = current;
                // Dropping the initializer releases whatever it captured. If invoke throws, the
                // cache stays unset and the next call runs the initializer again.
                this.initializer = null;
            }
            return current;
        }
    }

    @Override
    @NotNull
    public String toString() {
        // Checks isInitialized first so that printing does not trigger initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
