/*
 * Attaches one throwable to another as suppressed. Both arguments are checked for null first, and
 * the work is delegated to the Kotlin runtime's platform implementation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.PlatformImplementationsKt;

public class ExceptionsKt {
    public static final void addSuppressed(@NotNull Throwable throwable, @NotNull Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
    }
}
