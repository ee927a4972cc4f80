/*
 * FieldDeserializer that stores a given value into one of three targets fixed at construction: a
 * map entry under the key h, a collection to append to, or the list f at index e. The two-argument
 * a does the store, while the four-argument parse hook does nothing. For a JSONArray target the
 * value is also written into the array's related Java array when that array is long enough,
 * converted first when a component type is set.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.util.TypeUtils;

/**
 * Sets resolved reference values into a map, a collection or a list (and its related array).
 *
 */
public final class ce extends FieldDeserializer {

    public final DefaultJSONParser g;

    public final int e;

    public final List f;

    public final Map i;

    public final Object h;

    public final Collection j;

    /**
     * List target: g is kept only for the conversion into the related array.
     */
    public ce(DefaultJSONParser g, List f, int e) {
        super(null, null, 0);
        this.g = g;
        this.e = e;
        this.f = f;
        this.h = null;
        this.i = null;
        this.j = null;
    }

    public ce(Map i, Object h) {
        super(null, null, 0);
        this.g = null;
        this.e = -1;
        this.f = null;
        this.h = h;
        this.i = i;
        this.j = null;
    }

    public ce(Collection j) {
        super(null, null, 0);
        this.g = null;
        this.e = -1;
        this.f = null;
        this.h = null;
        this.i = null;
        this.j = j;
    }

    @Override
    public void a(DefaultJSONParser parser, Object object, Type fieldType, Map<String, Object> fieldValues) {
    }

    @Override
    public void a(Object object, Object fieldValue) {
        // The target is chosen by which field is non-null, map first, then collection; the list
        // constructor leaves both null, so f and e are used last. In the other two constructors e
        // is -1 and never read.
        if (i != null) {
            Object value = fieldValue;
            i.put(h, value);
        } else if (j != null) {
            j.add(fieldValue);
        } else {
            // The list slot gets the value as given; only the related-array copy below may be
            // converted.
            f.set(e, fieldValue);

            if (f instanceof JSONArray) {
                JSONArray array = (JSONArray) f;
                Object refObject = array.getRelatedArray();
                if (refObject != null) {
                    // Shorter related arrays are left as they are; e.g. index 3 with a related
                    // array of length 3 updates the list only.
                    if (Array.getLength(refObject) > e) {
                        if (array.getComponentType() != null) {
                            fieldValue = TypeUtils.a(fieldValue, array.getComponentType(), g.b);
                        }
                        Array.set(refObject, e, fieldValue);
                    }
                }
            }
        }
    }
}
