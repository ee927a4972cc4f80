/*
 * Contract for turning parser input into a value of a requested reflective type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface Deserializer {
    <T> T deserialize(JSONParser parser, Type type, Object fieldName);
}
