/*
 * Reads JSON arrays into Java collections and writes collections back as JSON arrays for fastjson.
 * deserialize picks a concrete container from the declared type and lets the parser fill it with
 * items of the declared element type. serialize writes Integer and Long items directly and hands
 * every other item to the serializer configured for its class. INSTANCE is one shared codec, since
 * it keeps no state.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.util.TypeUtils;
import com.alibaba.fastjson.serializer.SerialContext;

public class CollectionCodec implements ObjectSerializer, Deserializer {
    public static final CollectionCodec INSTANCE = new CollectionCodec();

    @Override
    public <T> T deserialize(DefaultJSONParser parser, Type type, Object fieldName) {
        // This token gives null after the lexer is moved on; no container is built.
        if (parser.lexer.token() == 8) {
            parser.lexer.nextToken(16);
            return null;
        } else {
            if (type == JSONArray.class) {
                JSONArray array = new JSONArray();
                parser.parseArray(array);
                return (T) array;
            } else {
                Type itemType;
                // Unwraps parameterized types down to their raw class, for example List<String> to
                // List; any other Type kind, such as a wildcard or type variable, throws.
                for (itemType = type; !(itemType instanceof Class); itemType = ((ParameterizedType) itemType).getRawType()) {
                    if (!(itemType instanceof ParameterizedType)) {
                        throw new JSONException("TODO");
                    }
                }

                Class<?> rawType = (Class) itemType;
                Object list;
                // Collection and AbstractCollection are sent to ArrayList because the HashSet
                // check below would otherwise catch them. The remaining checks run in order and
                // take the first container the declared type can hold: Set gets a HashSet,
                // SortedSet a TreeSet, List an ArrayList. An unmatched concrete class needs a
                // no-arg constructor.
                if (rawType != AbstractCollection.class && rawType != Collection.class) {
                    if (rawType.isAssignableFrom(HashSet.class)) {
                        list = new HashSet();
                    } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                        list = new LinkedHashSet();
                    } else if (rawType.isAssignableFrom(TreeSet.class)) {
                        list = new TreeSet();
                    } else if (rawType.isAssignableFrom(ArrayList.class)) {
                        list = new ArrayList();
                    } else if (rawType.isAssignableFrom(EnumSet.class)) {
                        // EnumSet needs the enum class, which is taken from the first type
                        // argument.
                        Type elementType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
                        list = (Collection) EnumSet.noneOf((Class) elementType);
                    } else {
                        try {
                            list = (Collection) rawType.newInstance();
                        } catch (Exception e) {
                            throw new JSONException("create instane error, class " + rawType.getName());
                        }
                    }
                } else {
                    list = new ArrayList();
                }

                parser.parseArray(TypeUtils.getCollectionItemType(type), (Collection) list, fieldName);
                return (T) list;
            }
        }
    }

    @Override
    public void serialize(
            JsonSerializer serializer,
            Object object,
            Object fieldName,
            Type fieldType
    ) throws IOException {
        JsonWriter writer = serializer.out;

        if (object == null) {
            // A null collection is written as [] only with WriteNullListAsEmpty, otherwise as
            // null.
            if ((writer.features & SerializerFeature.WriteNullListAsEmpty.mask) != 0) {
                writer.write("[]");
            } else {
                writer.writeNull();
            }
            return;
        }

        // The element type is looked up only when class names are written; otherwise item
        // serializers get null.
        Type elementType = null;
        if ((writer.features & SerializerFeature.WriteClassName.mask) != 0) {
            elementType = TypeUtils.getCollectionItemType(fieldType);
        }

        Collection<?> col = (Collection<?>) object;

        SerialContext context = serializer.context;
        // Pushes a context for this collection; the finally block restores the caller's context
        // even if an item throws.
        serializer.setContext(context, object, fieldName, 0);

        if ((writer.features & SerializerFeature.WriteClassName.mask) != 0) {
            // Exact class match, so a subclass such as LinkedHashSet gets no type name.
            if (HashSet.class == col.getClass()) {
                writer.writeTypeName("Set");
            } else if (TreeSet.class == col.getClass()) {
                writer.writeTypeName("TreeSet");
            }
        }

        try {
            writer.write('[');
            int i = 0;
            for (Object item : col) {
                // i counts the items already started, so a comma comes before every item except
                // the first, and i - 1 below is the current item's index, passed as fieldName.
                if (i++ != 0) {
                    writer.write(',');
                }

                if (item == null) {
                    writer.writeNull();
                    continue;
                }

                Class<?> clazz = item.getClass();
                if (clazz == Integer.class) {
                    writer.writeInt((Integer) item);
                } else if (clazz == Long.class) {
                    writer.writeLong((Long) item);

                    // Under WriteClassName a Long keeps its type by a trailing L, so 5L is written
                    // as 5L.
                    if ((writer.features & SerializerFeature.WriteClassName.mask) != 0) {
                        writer.write('L');
                    }
                } else {
                    ObjectSerializer itemSerializer = serializer.config.getObjectWriter(clazz);
                    itemSerializer.serialize(serializer, item, i - 1, elementType);
                }
            }
            writer.write(']');
        } finally {
            serializer.context = context;
        }

    }
}
