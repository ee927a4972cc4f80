/*
 * Static collection helpers: one adds every element of an Iterable or an array to a collection,
 * and one removes in place the elements of an Iterable that fail a predicate. Each public method
 * checks its arguments for null before doing anything, and each method returns whether the target
 * changed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public class CollectionsKt extends BaseCollectionUtils {
    public static final <T> boolean addAll(@NotNull Collection<? super T> $this$addAll, @NotNull Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter($this$addAll, "$this$addAll");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A Collection source goes to the target's bulk addAll. Any other Iterable is added one
        // element at a time, and the result is true if at least one add changed the target.
        if (elements instanceof Collection) {
            return $this$addAll.addAll((Collection) elements);
        } else {
            boolean result = false;
            Iterator<? extends T> iterator = elements.iterator();

            while(iterator.hasNext()) {
                T element = iterator.next();
                if ($this$addAll.add(element)) {
                    result = true;
                }
            }

            return result;
        }
    }

    public static final <T> boolean addAll(@NotNull Collection<? super T> $this$addAll, @NotNull T[] elements) {
        Intrinsics.checkNotNullParameter($this$addAll, "$this$addAll");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The array is wrapped as a list by ArrayIterables.asList and then added in bulk.
        return $this$addAll.addAll(ArrayIterables.asList(elements));
    }

    public static final <T> boolean retainAll(@NotNull Iterable<? extends T> $this$retainAll, @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter($this$retainAll, "$this$retainAll");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // Passing false removes the elements for which predicate returns false and keeps the rest.
        // For example, an is-even predicate on [1, 2, 3] leaves [2] and returns true.
        return filterInPlace($this$retainAll, predicate, false);
    }

    /**
     * filterWhen is the predicate result that causes removal. The iterable's iterator must support
     * remove. Returns true if at least one element was removed.
     */
    public static final <T> boolean filterInPlace(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate, boolean filterWhen) {
        Iterator<? extends T> iterator = iterable.iterator();
        boolean changed = false;

        while(iterator.hasNext()){
            if (predicate.invoke(iterator.next()) == filterWhen) {
                iterator.remove();
                changed = true;
            }
        }

        return changed;
    }
}
