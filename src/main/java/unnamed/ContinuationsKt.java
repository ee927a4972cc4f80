/*
 * Wraps a continuation with the ContinuationInterceptor found in a coroutine context, and returns
 * the original unchanged when the context has no interceptor or the interceptor returns null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;

public final class ContinuationsKt {
    @NotNull
    public static final <T> Continuation<T> intercepted(@NotNull CoroutineContext context, @NotNull Continuation<? super T> continuation) {
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor != null) {
            Continuation intercepted = interceptor.interceptContinuation(continuation);
            if (intercepted != null) {
                continuation = intercepted;
            }
        }

        // Unchecked cast from the wildcard type to the caller's T.
        return (Continuation<T>) continuation;
    }

}
