/*
 * Pairs a raw class with type arguments so that a generic type exists as a runtime object Gson can
 * be given.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * 运行时构造的泛型类型，例如 ApiResultBean&lt;T&gt;，供 Gson 解析
 */
public class ParameterizedResultType implements ParameterizedType {

    public final Class<?> rawType;
    public final Type[] typeArguments;

    public ParameterizedResultType(Class<?> rawType, Type[] typeArguments) {
        this.rawType = rawType;
        this.typeArguments = typeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy, so a caller that changes the array leaves this type unchanged.
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        // Null marks the raw type as top-level, not nested inside another type.
        return null;
    }

    @Override
    public String toString() {
        return rawType.getName() + Arrays.toString(typeArguments);
    }
}
