package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.PlatformImplementationsKt;

public class m62 {
    /**
     * The label "$this$addSuppressed" treats throwable as the receiver of an extension-style call.
     */
    public static final void addSuppressed(@NotNull Throwable throwable, @NotNull Throwable exception) {
        Intrinsics.b(throwable, "$this$addSuppressed");
        Intrinsics.b(exception, "exception");
        PlatformImplementationsKt.a.a(throwable, exception);
    }
}
