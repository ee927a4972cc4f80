/*
 * Looks for target in a list using equals and, on a match, returns target itself rather than the
 * list element; a null or empty list, or no match, gives null.
 */
package unnamed;

import java.util.List;

public class TargetMatcher<T> implements Provider<T> {

    public T target;

    public TargetMatcher(T target) {
        this.target = target;
        if (target == null) {
            throw new IllegalArgumentException("target cannot be null");
        }
    }

    @Override
    public T match(List<T> data, ItemSource lastPageItemSource) {
        if (data == null || data.size() == 0) {
            return null;
        }
        for (T item : data) {
            if (target.equals(item)) {
                return target;
            }
        }
        return null;
    }
}
