/*
 * Reads a JSON array from the parser's lexer into a list or a typed Java array, then sets it on a
 * target object or puts it into a map keyed by name. deserializeValue handles null and
 * empty-string input and picks the buffer. It wraps parsing in a parser context, then turns the
 * buffer into an array when needed. parseItems resolves the element type against the declared
 * field type, gets an item deserializer and walks the tokens until the closing bracket.
 * valueDeserializer is shared between calls: the first lookup is cached there and reused later, so
 * a type resolved on a later call changes the deserializer only in the direct type-variable case.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.util.TypeUtils;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerialContext;

/**
 * itemType is fixed once in the constructor, while valueDeserializer starts null and is filled
 * lazily by parseItems.
 */
public class CollectionDeserializer extends TypeDeserializer {
    /**
     * Public and mutable; once set, parseItems skips its own lookup and uses this deserializer for
     * every item.
     */
    public Deserializer valueDeserializer;
    public final Type itemType;
    public final boolean isArray;

    public CollectionDeserializer( ParserConfig config, Class<?> clazz, ParameterizedTypeInfo typeInfo) {
        super(clazz, typeInfo, 14);
        Type superType = typeInfo.genericType;
        Class<?> superClass = typeInfo.typeClass;
        // For an array type such as String[], the component String is the element type; for a
        // collection, TypeUtils reads the item type from the generic signature, e.g. List<Integer>
        // gives Integer.
        if (superClass.isArray()) {
            this.itemType = superClass.getComponentType();
            this.isArray = true;
        } else {
            this.itemType = TypeUtils.getCollectionItemType(superType);
            this.isArray = false;
        }
    }

    @Override
    public void deserializeValue(JSONParser parser, Object obj, Type fieldType, Map<String, Object> objectContext) {
        Collection list;
        JSONLexer lexer = parser.lexer;
        int token = lexer.currentToken();
        // 8: null literal, 4: string literal
        if (token == 8 || (token == 4 && lexer.stringVal().length() == 0)) {
            // JSON null and an empty string both set the field to null, and the token is consumed
            // so the caller continues at the next token.
            setValue(obj, null);
            parser.lexer.nextToken();
            return;
        }
        JSONArray jsonArray = null;
        // A JSONArray tagged with the component type serves as the buffer for arrays, because the
        // final length is unknown until the closing bracket.
        if (this.isArray) {
            JSONArray array = new JSONArray();
            jsonArray = array;
            list = array;
            jsonArray.setComponentType(this.itemType);
        } else {
            list = new ArrayList();
        }
        SerialContext context = parser.context;
        // The context is pushed under this field's name while items are parsed and restored right
        // after, so nested values see this field as their parent.
        parser.setContext(context, obj, typeInfo.name);
        parseItems(parser, fieldType, list);
        parser.restoreContext(context);
        Object value = list;
        if (isArray) {
            // Example: itemType String with three parsed items creates a String[3], and toArray
            // fills that exact-size array in place.
            Object newArray = Array.newInstance((Class) itemType, list.size());
            value = list.toArray((Object[]) newArray);
            jsonArray.setRelatedArray(value);
        }
        // With no target object, the value is stored in objectContext under the field name instead
        // of being set.
        if (obj == null) {
            objectContext.put(typeInfo.name, value);
        } else {
            setValue(obj, value);
        }
    }

    /**
     * Expects the lexer on '[' (or on '{' for a single object); returns after consuming the
     * closing ']' with the next token loaded. Items are appended in order, and each is given its
     * zero-based position.
     */
    public final void parseItems(JSONParser parser, Type type, Collection collection) {
        Class<?> rawClass;
        Type resolvedType;
        int paramIndex;
        Type elementType = itemType;
        Deserializer itemDeserializer = valueDeserializer;
        // Example: item type T and declared type Holder<String>, whose raw class declares <T>, so
        // T matches index 0 and elementType becomes String.
        if (type instanceof ParameterizedType) {
            if (elementType instanceof TypeVariable) {
                TypeVariable typeVariable = (TypeVariable) elementType;
                ParameterizedType parameterizedType = (ParameterizedType) type;
                if (parameterizedType.getRawType() instanceof Class) {
                    rawClass = (Class) parameterizedType.getRawType();
                } else {
                    rawClass = null;
                }
                paramIndex = -1;
                if (rawClass != null) {
                    int length = rawClass.getTypeParameters().length;
                    for (int i = 0; i < length; i++) {
                        if (rawClass.getTypeParameters()[i].getName().equals(typeVariable.getName())) {
                            paramIndex = i;
                            break;
                        }
                    }
                }
                if (paramIndex != -1) {
                    elementType = parameterizedType.getActualTypeArguments()[paramIndex];
                    // A different resolved type gets its own deserializer, kept only for this call
                    // and never cached.
                    if (!elementType.equals(itemType)) {
                        itemDeserializer = parser.config.getDeserializer(elementType);
                    }
                }
            } else if (elementType instanceof ParameterizedType) {
                // Handles an item type with exactly one type-variable argument: List<T> declared
                // in Holder<Integer> becomes a new List<Integer> built with ParameterizedTypeImpl.
                ParameterizedType itemParameterizedType = (ParameterizedType) elementType;
                Type[] actualTypeArguments = itemParameterizedType.getActualTypeArguments();
                if (actualTypeArguments.length == 1 && (actualTypeArguments[0] instanceof TypeVariable)) {
                    TypeVariable typeVariable = (TypeVariable) actualTypeArguments[0];
                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    if (parameterizedType.getRawType() instanceof Class) {
                        rawClass = (Class) parameterizedType.getRawType();
                    } else {
                        rawClass = null;
                    }
                    paramIndex = -1;
                    if (rawClass != null) {
                        int length = rawClass.getTypeParameters().length;
                        for (int i = 0; i < length; i++) {
                            if (rawClass.getTypeParameters()[i].getName().equals(typeVariable.getName())) {
                                paramIndex = i;
                                break;
                            }
                        }
                    }
                    if (paramIndex != -1) {
                        actualTypeArguments[0] = parameterizedType.getActualTypeArguments()[paramIndex];
                        resolvedType = new ParameterizedTypeImpl(actualTypeArguments, itemParameterizedType.getOwnerType(), itemParameterizedType.getRawType());
                        elementType = resolvedType;
                    }
                }
            }
        } else if (elementType instanceof TypeVariable) {
            // With a plain Class as the declared type, a variable with one bound falls back to it,
            // e.g. <T extends Number> gives Number; with several bounds it stays the TypeVariable.
            if (type instanceof Class) {
                Class ownerClass = (Class) type;
                TypeVariable typeVariable = (TypeVariable) elementType;
                TypeVariable[] typeParameters = ownerClass.getTypeParameters();
                int length = ownerClass.getTypeParameters().length;
                for (int i = 0; i < length; i++) {
                    TypeVariable typeParameter = typeParameters[i];
                    if (typeParameter.getName().equals(typeVariable.getName())) {
                        Type[] bounds = typeParameter.getBounds();
                        if (bounds.length == 1) {
                            elementType = bounds[0];
                        }
                        break;
                    }
                }
            }
        }
        JSONLexer lexer = parser.lexer;
        // The first lookup is cached in valueDeserializer, so later calls reuse it.
        if (itemDeserializer == null) {
            itemDeserializer = parser.config.getDeserializer(elementType);
            valueDeserializer = itemDeserializer;
        }
        int index = 0;
        // tokens: 14 '[', 12 '{', 15 ']', 16 ','
        if (lexer.token != 14) {
            // A lone object where an array is expected is read as a collection with one item.
            if (lexer.token == 12) {
                collection.add(itemDeserializer.deserialize(parser, elementType, 0));
                return;
            }
            // Any other token is rejected, with the token name and, when known, the declared type
            // in the message.
            StringBuilder sb = new StringBuilder("exepct '[', but ");
            sb.append(JSONToken.name(lexer.token));
            if (type != null) {
                sb.append(", type : ");
                sb.append(type);
            }
            throw new JSONException(sb.toString());
        }
        // advance past the current char; 0x1A marks the end of input
        if (lexer.ch == '[') {
            int pos = lexer.bp + 1;
            lexer.bp = pos;
            lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
            lexer.token = 14;
        } else if (lexer.ch == '{') {
            int pos = lexer.bp + 1;
            lexer.bp = pos;
            lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
            lexer.token = 12;
        } else if (lexer.ch == '\"') {
            lexer.scanString();
        } else if (lexer.ch == ']') {
            int pos = lexer.bp + 1;
            lexer.bp = pos;
            lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
            lexer.token = 15;
        } else {
            lexer.nextToken();
        }
        while (true) {
            // Extra commas, as in [1,,2], are skipped without adding an item.
            if (lexer.token == 16) {
                lexer.nextToken();
                continue;
            }
            if (lexer.token == 15) {
                // A comma directly after the closing bracket is loaded as the current token, so
                // the caller sees it without another scan.
                if (lexer.ch == ',') {
                    int pos = lexer.bp + 1;
                    lexer.bp = pos;
                    lexer.ch = pos < lexer.len ? lexer.text.charAt(pos) : '\u001a';
                    lexer.token = 16;
                } else {
                    lexer.nextToken();
                }
                return;
            }
            collection.add(itemDeserializer.deserialize(parser, elementType, index));
            // On resolve status 1 the collection goes to checkListResolve right after the add, so
            // the new item is its last element.
            if (parser.resolveStatus == 1) {
                parser.checkListResolve(collection);
            }
            // The comma after an item is stepped over and the first token of the next value loaded
            // in one step, using the same fast path as before the loop.
            if (lexer.token == 16) {
                if (lexer.ch == '[') {
                    int pos = lexer.bp + 1;
                    lexer.bp = pos;
                    lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
                    lexer.token = 14;
                } else if (lexer.ch == '{') {
                    int pos = lexer.bp + 1;
                    lexer.bp = pos;
                    lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
                    lexer.token = 12;
                } else if (lexer.ch == '\"') {
                    lexer.scanString();
                } else {
                    lexer.nextToken();
                }
            }
            // Counts loop rounds and gives each item deserializer its position.
            index++;
        }
    }
}
