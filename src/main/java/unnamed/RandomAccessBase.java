package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A list that reads through to the list it wraps (RandomAccessWrapper adds the RandomAccess mark).
 */
public class RandomAccessBase<T> extends AbstractList<T> {
    public final List<T> items;

    public RandomAccessBase(List<T> items) {
        this.items = items;
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
