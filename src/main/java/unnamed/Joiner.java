/*
 * Appends the non-null elements of an iterator to a given StringBuilder with a separator between
 * them. Nulls are skipped, so no separator is leading or doubled.
 */
package unnamed;

import java.util.Iterator;

public final class Joiner {

    public final String separator;

    public Joiner(String separator) {
        // throw null raises a NullPointerException, so a null separator fails at construction.
        if (separator == null) {
            throw null;
        }
        this.separator = separator;
    }

    public final StringBuilder appendJoined(StringBuilder containerBuffer, Iterator<?> it) {

        // Example: null, "a", null, "b" with ", " appends "a, b". An empty or all-null iterator
        // appends nothing.
        while (it.hasNext()) {
            Object ob  = it.next();
            if(ob != null) {
                containerBuffer.append(ob.toString());
                break;
            }
        }

        while (it.hasNext()) {
            Object ob = it.next();
            if(ob != null) {
                containerBuffer.append(separator);
                containerBuffer.append(ob.toString());
            }
        }

        return containerBuffer;
    }
}
