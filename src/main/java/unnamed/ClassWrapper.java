/*
 * Stands in for a Kotlin class reference when Kotlin reflection is unavailable, holding only the
 * Java Class it wraps. Equality and hashing both go through ReflectionUtils.toJavaClass, so two
 * wrappers of the same Class compare equal and hash alike. Reflection-only members such as
 * getAnnotations throw KotlinReflectionNotSupportedError.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ClassWrapper implements ValueSource3<Object>, ClassContainer {
    @NotNull
    public final Class<?> jClass;

    public ClassWrapper(@NotNull Class<?> cls) {
        // Rejects a null class at construction, so getJClass and toString can rely on jClass being
        // set.
        Intrinsics.checkParamNotNull(cls, "jClass");
        this.jClass = cls;
    }

    @Override
    @NotNull
    public Class<?> getJClass() {
        return this.jClass;
    }

    public final Void reflectionUnsupported() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return (obj instanceof ClassWrapper) && Intrinsics.isEqual(ReflectionUtils.toJavaClass(this), ReflectionUtils.toJavaClass((ValueSource3) obj));
    }

    @Override
    @NotNull
    public List<Annotation> getAnnotations() {
        reflectionUnsupported();
        // Never reached, because reflectionUnsupported always throws; its Void return type means
        // the compiler still needs a statement that ends the method.
        throw null;
    }

    @Override
    public int hashCode() {
        return ReflectionUtils.toJavaClass(this).hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }
}
