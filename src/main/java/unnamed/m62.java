package unnamed;

import org.jetbrains.annotations.NotNull;

public class m62 {
    /**
     * The label "$this$addSuppressed" treats throwable as the receiver of an extension-style call.
     */
    public static final void addSuppressed(@NotNull Throwable throwable, @NotNull Throwable exception) {
        aa2.b(throwable, "$this$addSuppressed");
        aa2.b(exception, "exception");
        q82.a.a(throwable, exception);
    }
}
