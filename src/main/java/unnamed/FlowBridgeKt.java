/*
 * Static Java-callable entry points that forward flow operations on a FlowCollector to
 * FlowForwardKt and FlowCancelKt, adding no logic of their own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class FlowBridgeKt {
    /**
     * Returns whatever the delegate returns, following Kotlin's suspend calling convention through
     * the Continuation argument.
     */
    @Nullable
    public static final <T> Object forwardAll(@NotNull FlowCollector<? super T> $this$forwardAll, @NotNull Flow<? extends T> flow, @NotNull Continuation<? super Unit> completion) {
        return FlowForwardKt.forwardAll($this$forwardAll, flow, completion);
    }

    public static final void cancelFlow(@NotNull FlowCollector<?> $this$cancelFlow) {
        FlowCancelKt.cancelFlow($this$cancelFlow);
    }
}
