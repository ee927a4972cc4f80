/*
 * Writes one property of an object as JSON for a fastjson-based serializer. The constructor reads
 * the property's JSONField annotation into feature bits and a format string and builds the quoted
 * name ahead of time. writePrefix emits the name, getPropertyValue reads the value, and writeValue
 * picks and caches a ValueSerializer for it. Instances sort by their PropertyInfo, which sets the
 * order of properties.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Member;
import java.util.Collection;

public final class PropertySerializer implements Comparable<PropertySerializer> {

    /**
     * Pairs the serializer chosen on the first write with the class it was chosen for.
     */
    public static class SerializerCache {
        public ValueSerializer serializer;
        public Class<?> fieldClass;

        public SerializerCache(ValueSerializer serializer, Class<?> fieldClass){
            this.serializer = serializer;
            this.fieldClass = fieldClass;
        }
    }

    public final PropertyInfo fieldInfo;
    public final boolean writeNullValue;
    public final String format;
    public final int features;

    /**
     * Null until the first writeValue that has no format, and reused after that.
     */
    public SerializerCache serializerInfo;

    public char[] nameChars;

    public PropertySerializer(PropertyInfo fieldInfo){
        this.fieldInfo = fieldInfo;

        JSONField fieldAnnotation = fieldInfo.getAnnotation();

        boolean writeNullValue = false;

        String format = null;
        if (fieldAnnotation != null) {
            for (SerializerFeature feature : fieldAnnotation.serialzeFeatures()) {
                if (feature == SerializerFeature.WriteMapNullValue) {
                    writeNullValue = true;
                }
            }
            // A format that is only whitespace becomes null, so writeValue falls through to the
            // serializer lookup.
            format = fieldAnnotation.format().trim();
            if (format.length() == 0) {
                format = null;
            }

            this.features = SerializerFeature.of(fieldAnnotation.serialzeFeatures());
        } else {
            features = 0;
        }

        this.writeNullValue = writeNullValue;
        this.format = format;

        String name = fieldInfo.name;
        // Holds the name in quotes followed by a colon, with the name copied in from index 1; for
        // the name id the array is 5 chars, "id":.
        nameChars = new char[name.length() + 3];
        name.getChars(0, name.length(), nameChars, 1);
        nameChars[0] = '\"';
        nameChars[nameChars.length - 2] = '\"';
        nameChars[nameChars.length - 1] = ':';
    }

    public void writePrefix(SerializeContext context) throws IOException {
        JsonOutput out = context.writer;
        // The cached chars are used only when names are quoted with double quotes; single quotes
        // and unquoted names go through writeFieldName.
        if ((out.features & SerializerFeature.QuoteFieldNames.mask) != 0) {
            if ((out.features & SerializerFeature.UseSingleQuotes.mask) != 0) {
                out.writeFieldName(fieldInfo.name, true);
            } else {
                out.write(nameChars, 0, nameChars.length);
            }
        } else {
            out.writeFieldName(fieldInfo.name, true);
        }
    }

    public Object getPropertyValue(Object object) throws Exception {
        try {
            return fieldInfo.getValue(object);
        } catch (Exception ex) {
            // The message names the field if there is one, or else the getter method, together
            // with its declaring class, and the original exception is kept as the cause.
            Member member = fieldInfo.field != null ? fieldInfo.field : fieldInfo.method;
            String errorMessage = "get property error。 "
                    + member.getDeclaringClass().getName() + "."
                    + member.getName();
            throw new JSONException(errorMessage, ex);
        }
    }

    public void writeValue(SerializeContext context, Object target) throws Exception {
        if (format != null) {
            context.writeWithFormat(target, format);
            return;
        }

        // The first call fixes the cache to the runtime class of a non-null value, or to the
        // declared field class if the first value is null.
        if (serializerInfo == null) {
            Class<?> cls = target == null
                    ? fieldInfo.fieldClass
                    : target.getClass();
            ValueSerializer valueSerializer = context.config.getSerializer(cls);
            serializerInfo = new SerializerCache(valueSerializer, cls);
        }

        SerializerCache cache = serializerInfo;
        if (target == null) {
            // These checks test the cached class, not the declared one: a field declared Object
            // whose first value was an Integer later writes a null as 0 under
            // WriteNullNumberAsZero.
            if ((this.features & SerializerFeature.WriteNullNumberAsZero.mask) != 0 &&
                    Number.class.isAssignableFrom(cache.fieldClass)) {
                // 48 is the character code of '0'.
                context.writer.write(48);
                return;
            }
            if ((this.features & SerializerFeature.WriteNullBooleanAsFalse.mask) != 0 &&
                    (Boolean.class == cache.fieldClass)) {
                context.writer.write("false");
                return;
            }
            if ((this.features & SerializerFeature.WriteNullListAsEmpty.mask) != 0 &&
                    Collection.class.isAssignableFrom(cache.fieldClass)) {
                context.writer.write("[]");
                return;
            }

            cache.serializer.write(context, null, fieldInfo.name, cache.fieldClass);
            return;
        }

        Class<?> runTimeFieldClass = target.getClass();
        // A value of another class gets a fresh lookup each time and does not replace the cache.
        if (runTimeFieldClass == cache.fieldClass) {
            cache.serializer.write(context, target, fieldInfo.name, fieldInfo.fieldType);
        } else {
            ValueSerializer valueSerializer = context.config.getSerializer(runTimeFieldClass);
            valueSerializer.write(context, target, fieldInfo.name, fieldInfo.fieldType);
        }
    }

    @Override
    public int compareTo(PropertySerializer other) {
        return fieldInfo.compareTo(other.fieldInfo);
    }
}
