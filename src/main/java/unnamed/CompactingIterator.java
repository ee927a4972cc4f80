/*
 * Abstract iterator over a ListBuffer whose subclasses choose the next slot through nextIndex(),
 * with a negative result meaning the end. It starts at storage.capacity(). remove() deletes the
 * current slot with compaction on remove held off. It uses expectedSize to catch size changes made
 * outside the iterator.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public abstract class CompactingIterator {
    public ListBuffer storage;
    public int currentIndex;
    public int expectedSize;

    public CompactingIterator(ListBuffer storage) {
        this.storage = storage;
        this.expectedSize = storage.size();
        this.currentIndex = storage.capacity();
    }

    public abstract int nextIndex();

    public final void advance() {
        currentIndex = nextIndex();
        // A negative index from nextIndex() marks exhaustion, so advancing past the end throws.
        if (currentIndex < 0) {
            throw new NoSuchElementException();
        }
    }

    public boolean hasNext() {
        return nextIndex() >= 0;
    }

    public void remove() {
        if (expectedSize == storage.size()) {
            storage.stopCompactingOnRemove();
            try {
                storage.removeAt(currentIndex);
            } finally {
                storage.startCompactingOnRemove(false);
            }
            expectedSize--;
        } else {
            throw new ConcurrentModificationException();
        }
    }
}
