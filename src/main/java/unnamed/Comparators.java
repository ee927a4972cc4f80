package unnamed;

import java.util.Objects;

/**
 * Argument checks and a shared equality predicate.
 */
public final class Comparators {

    /**
     * Requires the input to be strictly positive.
     *
     * @param value   the value to check
     * @param message the message to use for the exception. Note that the {@code message} will
     *                have <code> > 0 required</code> appended to it.
     * @return the input {@code value}
     * @throws IllegalArgumentException if {@code value <= 0}
     */
    public static int requirePositive(int value, String message) {
        // Zero is rejected as well as negatives.
        if (value <= 0) {
            // For example, message "count" with value 0 gives "count > 0 required but it was 0".
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        }
        return value;
    }

    /**
     * Requires the input to be strictly positive.
     *
     * @param value   the value to check
     * @param message the message to use for the exception. Note that the {@code message} will
     *                have <code> > 0 required</code> appended to it.
     * @return the input {@code value}
     * @throws IllegalArgumentException if {@code value <= 0}
     */
    public static long requirePositiveLong(long value, String message) {
        if (value <= 0) {
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        }
        return value;
    }

    /**
     * Returns a predicate that compares two values using
     * {@link Objects#equals(Object, Object)}.
     *
     * @param <T> the value type
     * @return a reusable instance of the equality predicate
     */
    @SuppressWarnings("unchecked")
    public static <T> PairPredicate<T, T> objectEquals() {
        // The cast is sound because the predicate accepts any Object. Every caller shares one
        // instance.
        return (PairPredicate<T, T>) EQUALS;
    }

    public static final PairPredicate<Object, Object> EQUALS = new ObjectEquality();

    public static final class ObjectEquality implements PairPredicate<Object, Object> {

        @Override
        public boolean isEqual(Object t1, Object t2) {
            // Null-safe: two nulls are equal, and null never equals a non-null value.
            return Objects.equals(t1, t2);
        }
    }

}
