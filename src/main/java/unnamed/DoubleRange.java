/*
 * Mutable range of two doubles that is empty when lower is greater than upper or when either bound
 * is NaN, since every comparison with NaN is false.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoubleRange {

    public double lower;
    public double upper;

    public DoubleRange() {
    }

    public boolean isEmpty() {
        return !(lower <= upper);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof DoubleRange))
            return false;

        // All empty ranges are equal to one another whatever their bounds, and hashCode returns -1
        // for each of them to match.
        return (isEmpty() && ((DoubleRange) obj).isEmpty())
                || (lower == (((DoubleRange) obj).lower)
                && upper == (((DoubleRange) obj).upper));
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * Double.valueOf(lower).hashCode() + Double.valueOf(upper).hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return lower + ".." + upper;
    }
}
