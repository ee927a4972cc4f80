/*
 * Pool whose acquire and release each run the base pool's version while holding one shared lock,
 * so these calls run one at a time.
 */
package unnamed;

import androidx.annotation.NonNull;

public class SynchronizedPool<T> extends BasicPool<T> {

    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public boolean release(@NonNull T element) {
        synchronized (lock) {
            return super.release(element);
        }
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
