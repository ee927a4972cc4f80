/*
 * Generic holder whose only instance field is the public Type named type.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

public class TypeCache<T> {

    static {
        new ConcurrentHashMap<>(16, 0.75f, 1);
    }

    public Type type;
}
