package unnamed;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Represents an object holding a value with the additional time and TimeUnit information.
 *
 * @param <T> the value type held
 */
public final class TimedValue<T> {
    public final T value;

    public final long time;

    public final TimeUnit unit;

    /**
     * Construct a TimedValue instance with the supplied value, time and TimeUnit.
     *
     * @param value the value to hold, not null
     * @param time  the time
     * @param unit  the TimeUnit, not null
     */
    public TimedValue(@NonNull T value, long time, @NonNull TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only unit is checked for null. value is not, so equals and hashCode must cope with a
        // null value.
        ObjectHelper.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    /**
     * @return the time in the {@link TimeUnit} specified.
     */
    public long getTime() {
        return time;
    }

    /**
     * Returns the value held.
     *
     * @return value object
     */
    @NonNull
    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null. The type parameter cannot be compared after erasure, so
        // only value, time and unit decide equality.
        if (!(o instanceof TimedValue)) return false;

        TimedValue<?> timed = (TimedValue<?>) o;

        return ObjectHelper.equals(value, timed.value) && time == timed.time
                && ObjectHelper.equals(unit, timed.unit);

    }

    @Override
    public int hashCode() {
        int result = value != null ? value.hashCode() : 0;
        // Folds the 64-bit time into an int by combining its high bits with its low bits.
        result = 31 * result + (int) (time ^ (time >>> 31));
        result = 31 * result + unit.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
