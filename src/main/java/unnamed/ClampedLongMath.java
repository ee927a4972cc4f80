package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Helpers for request counters held in longs and AtomicLongs that saturate at Long.MAX_VALUE.
 */
public final class ClampedLongMath {

    /**
     * Atomically adds the value n to the requested value in the AtomicLong,
     * caps the result at Long.MAX_VALUE and returns the previous value.
     * @param requested where to store the newly requested value
     * @param n the value to add
     * @return the original value before the add
     */
    public static long getAndAddClamped(AtomicLong requested, long n) {
        long r;

        do {
            r = requested.get();
            // Long.MAX_VALUE means unbounded and is never changed by adding.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = saturatingAdd(r, n);
            // If another thread changed the value in between, the loop retries with the fresh
            // value.
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        } while (true);
    }

    /**
     * Multiplies two longs; if the result overflows, Long.MAX_VALUE is returned.
     * @param value the value to multiply
     * @param n the multiplier
     * @return the product, capped at Long.MAX_VALUE
     */
    public static long saturatingMultiply(long value, long n) {
        long u = value * n;
        // When both operands are non-negative and below 2^31, the product stays under 2^62 and
        // cannot overflow, so the division check is skipped.
        if (((value | n) >>> 31) != 0) {
            if (value != 0 && u / value != n) {
                u = Long.MAX_VALUE;
            }
        }
        return u;
    }


    /**
     * Atomically subtracts the produced amount from the requested amount unless the
     * requested amount is Long.MAX_VALUE. If more was produced than requested, an
     * IllegalStateException is reported to the error handler and the amount is set to zero.
     * @param requested the value to modify: incoming = requested - produced
     * @param produced the number produced: incoming = requested - produced
     * @return the outgoing requested amount: outgoing = requested - produced
     */
    public static long consumeRequested(AtomicLong requested, long produced) {
        long r;

        do {
            r = requested.get();

            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE; // unbounded demand
            }
            // subtract number produced from number requested
            long u = r - produced;

            // Over-production is reported through PluginHooks and the stored value is clamped to 0
            // rather than left negative.
            if (u < 0) {
                PluginHooks.onError(
                        new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
            if (requested.compareAndSet(r, u)) {
                return u;
            }
        } while (true);
    }

    /**
     * Adds two longs where if the result overflows, a Long.MAX_VALUE is returned.
     */
    public static long saturatingAdd(long a, long b) {
        // With non-negative inputs an overflow wraps to a negative sum, so Long.MAX_VALUE + 1
        // yields Long.MAX_VALUE. Any negative sum is treated the same way.
        long s = a + b;
        return s < 0 ? Long.MAX_VALUE : s;
    }


}
