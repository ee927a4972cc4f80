/*
 * Writes an enum for fastjson either as its toString text or, by default, as its ordinal; value
 * must be a non-null Enum or the cast fails.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.JSONSerializer;

public class EnumSerializer implements ObjectSerializer {
    @Override
    public void a(JSONSerializer serializer, Object value, Object name, Type type) throws IOException {
        String text;
        SerializeWriter writer = serializer.b;
        // Without the WriteEnumUsingToString bit in writer.c the ordinal is written, so reordering
        // enum constants changes the output for the same value.
        if ((writer.c & SerializerFeature.WriteEnumUsingToString.mask) != 0) {
            text = ((Enum) value).toString();
            if ((writer.c & SerializerFeature.UseSingleQuotes.mask) != 0) {
                writer.e(text);
            } else {
                writer.a(text, (char) 0, false);
            }
        } else {
            writer.writeInt(((Enum) value).ordinal());
        }
    }
}
