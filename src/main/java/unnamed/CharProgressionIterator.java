/*
 * Yields chars from first toward last in fixed steps, using Kotlin's CharIterator so callers get
 * unboxed chars. The constructor works out once whether the range is empty, and nextChar then
 * counts up to last. When it reaches last, nextChar returns it one final time and clears hasNext.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.CharIterator;

public final class CharProgressionIterator extends CharIterator {
    public final int step;
    public final int last;
    public boolean hasNext;
    public int next;

    public CharProgressionIterator(char first, char last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = true;
        // A positive step needs first <= last. A zero or negative step is empty only when first <
        // last.
        if(this.step > 0) {
            hasElements = first <= last;
        } else if(first < last) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        // For an empty range next is set to last, so the first nextChar call takes the last branch
        // with hasNext false and throws.
        this.next = this.hasNext ? (int) first : this.last;
    }

    @Override
    public char nextChar() {
        int i = this.next;
        // Example: 'a' to 'c' with step 1 yields a, then b, then c; at c hasNext turns false and
        // any further call throws.
        if(i == this.last) {
            if(this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }
        return (char) i;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }
}
