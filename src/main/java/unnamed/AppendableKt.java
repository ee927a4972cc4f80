/*
 * Appends one element to an Appendable, choosing how it is written from the element's kind: as a
 * transform result, as a character sequence, as a single character, or as String.valueOf text.
 */
package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public class AppendableKt extends PlainBase {
    /**
     * Appends the string representation of the specified [value] object to this [Appendable].
     */
    public static final <T> void appendElement(@NotNull Appendable $this$appendElement, T value, @Nullable Function1<? super T, ? extends CharSequence> transform) throws IOException {

        Intrinsics.checkNotNullParameter($this$appendElement, "$this$appendElement");

        // A non-null transform takes priority over every type check, so its CharSequence result is
        // appended even when the value is a Character or null.
        if (transform != null) {
            $this$appendElement.append(transform.invoke(value));
        } else if (value == null ? true : value instanceof CharSequence) {
            $this$appendElement.append((CharSequence) value);
        } else if (value instanceof Character) {
            $this$appendElement.append(((Character) value).charValue());
        } else {
            $this$appendElement.append(String.valueOf(value));
        }

    }

}
