/*
 * Base for per-field JSON deserializers. parseField, which receives fastjson's DefaultJSONParser,
 * is left to subclasses, which then write the parsed value through the setter helpers here. For an
 * enum field, the constructor builds a sorted table of constant-name hashes with the matching
 * constants in the same order, and findEnum searches that table by binary search. setValue writes
 * either straight to the reflected field or through the accessor method, and merges collection and
 * map values into the container the object already holds.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.util.FieldInfo;

public abstract class FieldDeserializer {

    public final Class<?>  objectType;
    public final FieldInfo fieldInfo;

    public FieldDeserializer(Class<?> clazz, FieldInfo fieldInfo, int deserializeFeatures){
        super();
        this.objectType = clazz;
        this.fieldInfo = fieldInfo;

        // With no FieldInfo, enumHashes and enumValues stay null; the setter helpers below all
        // need a non-null fieldInfo.
        if (fieldInfo == null) {
            return;
        }

        Class<?> fieldClass = fieldInfo.fieldClass;

        if (fieldClass.isEnum()) {
            Enum[] enums = (Enum[]) fieldClass.getEnumConstants();
            // itemNamesHashCodes keeps the hashes in declaration order while enumHashes gets
            // sorted, so the loops below can pair each sorted hash with its constant.
            long[] itemNamesHashCodes = new long[enums.length];
            this.enumHashes = new long[enums.length];
            for (int i = 0; i < enums.length; ++i) {
                String iname = enums[i].name();
                // 64-bit FNV-1a hash of the constant name
                long hashCode = -3750763034362895579L;
                for (int j = 0; j < iname.length(); ++j) {
                    hashCode = (hashCode ^ iname.charAt(j)) * 1099511628211L;
                }
                itemNamesHashCodes[i] = hashCode;
                this.enumHashes[i] = hashCode;
            }
            // After sorting, enumValues[i] holds the constant whose hash equals enumHashes[i]; for
            // example, constants A and B with hashes 9 and 4 give enumHashes {4, 9} and enumValues
            // {B, A}.
            Arrays.sort(this.enumHashes);
            this.enumValues = new Enum[enums.length];
            for (int i = 0; i < this.enumHashes.length; ++i) {
                for (int j = 0; j < itemNamesHashCodes.length; ++j) {
                    if (this.enumHashes[i] == itemNamesHashCodes[j]) {
                        this.enumValues[i] = enums[j];
                        break;
                    }
                }
            }
        }
    }

    public abstract void parseField(DefaultJSONParser parser, Object object, Type objectType,
                                    Map<String, Object> fieldValues);

    public long[] enumHashes;
    public Enum[] enumValues;

    public Enum findEnum(long hash) {
        if (enumValues == null) {
            return null;
        }
        // binarySearch relies on the sorted array from the constructor; a negative index means no
        // constant has this hash, and null is returned, just as for non-enum fields.
        int index = Arrays.binarySearch(enumHashes, hash);
        if (index < 0) {
            return null;
        }
        return enumValues[index];
    }

    public void setIntValue(Object object, int value) throws IllegalAccessException {
        Field field = fieldInfo.field;
        // Writes straight to the reflected Field, so fieldInfo.field must be set; these primitive
        // setters never use the accessor method that setValue may call.
        field.setInt(object, value);
    }

    public void setLongValue(Object object, long value) throws IllegalAccessException {
        Field field = fieldInfo.field;
        field.setLong(object, value);
    }

    public void setFloatValue(Object object, float value) throws IllegalAccessException {
        Field field = fieldInfo.field;
        field.setFloat(object, value);
    }

    public void setDoubleValue(Object object, double value) throws IllegalAccessException {
        Field field = fieldInfo.field;
        field.setDouble(object, value);
    }

    public void setValue(Object obj, Object value) {
        // A null cannot be stored in a primitive, so the field keeps its current value.
        if (value == null && fieldInfo.fieldClass.isPrimitive()) {
            return;
        }

        Class<?> fieldClass = fieldInfo.fieldClass;
        Field field = fieldInfo.field;
        Method method = fieldInfo.method;

        try {
            if (fieldInfo.isField) {
                // For a collection or map property, the parsed value is added to the instance the
                // object already holds, and nothing is stored when that instance is null.
                if (fieldInfo.isCollection) {
                    if (Map.class.isAssignableFrom(fieldClass)) {
                        Map map = (Map) field.get(obj);
                        if (map != null) {
                            map.putAll((Map) value);
                        }
                    } else {
                        Collection collection = (Collection) field.get(obj);
                        if (collection != null) {
                            collection.addAll((Collection) value);
                        }
                    }
                } else {
                    field.set(obj, value);
                }
            } else {
                if (fieldInfo.isCollection) {
                    if (Map.class.isAssignableFrom(fieldClass)) {
                        Map map = (Map) method.invoke(obj);
                        if (map != null) {
                            map.putAll((Map) value);
                        }
                    } else {
                        Collection collection = (Collection) method.invoke(obj);
                        if (collection != null) {
                            collection.addAll((Collection) value);
                        }
                    }
                } else {
                    method.invoke(obj, value);
                }
            }
        } catch (Exception e) {
            // Any reflection or cast failure, such as a value of the wrong type, is wrapped in a
            // JSONException that names the property.
            throw new JSONException("set property error, " + fieldInfo.name, e);
        }
    }
}
