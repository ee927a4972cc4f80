/*
 * A Comparator that orders Comparable values from largest to smallest by swapping the arguments to
 * compareTo; reversed() returns the natural-order comparator.
 */
package unnamed;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class ReverseOrder implements Comparator {
    @NotNull
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator)NaturalOrderComparator.INSTANCE;
    }

    public int compare(@NotNull Comparable<Object> a, @NotNull Comparable<Object> b) {
        // For 1 and 2 this is 2.compareTo(1), which is positive, so 2 sorts first.
        return b.compareTo(a);
    }

    public static final ReverseOrder INSTANCE = new ReverseOrder();

    @Override
    public int compare(Object a, Object b) {
        Comparable first = (Comparable)a;
        Comparable second = (Comparable)b;
        return this.compare(first, second);
    }
}
