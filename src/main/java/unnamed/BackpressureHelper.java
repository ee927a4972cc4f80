package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.plugins.RxJavaPlugins;

public final class BackpressureHelper {
    // Adds two values, returning Long.MAX_VALUE on overflow.
    public static long addCap(long first, long second) {
        long sum = first + second;
        return sum < 0 ? Long.MAX_VALUE : sum;
    }

    // Adds n to the value unless it is Long.MAX_VALUE; returns the previous value.
    public static long add(AtomicLong requested, long n) {
        long current;
        long next;
        do {
            // Retries until the compare-and-set wins against concurrent updates. Long.MAX_VALUE is
            // sticky and never changed.
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            next = addCap(current, n);
        } while (!requested.compareAndSet(current, next));
        return current;
    }

    // Multiplies two values, returning Long.MAX_VALUE on overflow.
    public static long multiplyCap(long first, long second) {
        long product = first * second;
        // If both values fit in 31 bits, the product is below 2^62 and cannot overflow. Otherwise
        // the division check confirms it.
        return ((first | second) >>> 31) == 0 || product / first == second ? product : Long.MAX_VALUE;
    }

    // Subtracts n from the value unless it is Long.MAX_VALUE; a negative result is reported and clamped to zero.
    public static long produced(AtomicLong requested, long n) {
        long current;
        long next;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            next = current - n;
            if (next < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + next));
                // The continue jumps to the loop condition, so 0 is stored in place of the
                // negative count.
                next = 0;
                continue;
            }
        } while (!requested.compareAndSet(current, next));
        return next;
    }
}
