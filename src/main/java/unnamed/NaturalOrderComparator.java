/*
 * Singleton comparator that rejects null arguments through Kotlin's checkNotNull and then
 * delegates to the first argument's compareTo. reversed returns the shared ReverseOrder instance
 * instead of wrapping this one.
 */
package unnamed;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Typical comparator which imposes natural order to objects.
 * 
 * @see Comparable
 *
 */
public final class NaturalOrderComparator implements Comparator<Comparable<Object>> {

	public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

	public int compare(@NotNull Comparable<Object> a, @NotNull Comparable<Object> b) {
		Intrinsics.checkNotNull(a, "a");
		Intrinsics.checkNotNull(b, "b");
		return a.compareTo(b);

	}

	@Override
	@NotNull
	@SuppressWarnings("unchecked")
	public final Comparator<Comparable<Object>> reversed() {
		return (Comparator) ReverseOrder.INSTANCE;
	}
}
