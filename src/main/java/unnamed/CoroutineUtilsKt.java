/*
 * Static entry points that forward every call to the matching method of CoroutineJobs, with the
 * same arguments in the same order, and return its result where there is one; no logic lives here.
 */
package unnamed;

public final class CoroutineUtilsKt {
    
    @org.jetbrains.annotations.NotNull
    public static final unnamed.ChildJob asJob(@org.jetbrains.annotations.Nullable
    unnamed.CoroutineOwner $this$asJob) {
        return CoroutineJobs.asJob($this$asJob);
    }

    /**
     * The mask and handler arguments are passed through untouched; CoroutineJobs.asJob$default
     * decides how they are read.
     */
    public static unnamed.ChildJob asJob$default(unnamed.CoroutineOwner $this$asJob, int mask,
    java.lang.Object handler) {
        return CoroutineJobs.asJob$default($this$asJob, mask, handler);
    }
    
    public static final void cancelContext(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.CoroutineContext $this$cancelContext, @org.jetbrains.annotations.Nullable
    java.util.concurrent.CancellationException cause) {
        CoroutineJobs.cancelContext($this$cancelContext, cause);
    }

    public static void cancelContext$default(kotlin.coroutines.CoroutineContext $this$cancelContext,
    java.util.concurrent.CancellationException cause, int mask, java.lang.Object handler) {
        CoroutineJobs.cancelContext$default($this$cancelContext, cause, mask, handler);
    }
    
    /**
     * Nothing is checked here, so any exception CoroutineJobs.ensureActive throws reaches the
     * caller directly.
     */
    public static final void ensureActive(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.CoroutineContext $this$ensureActive) {
        CoroutineJobs.ensureActive($this$ensureActive);
    }
    
    public static final void cancelScope(@org.jetbrains.annotations.NotNull
    unnamed.CoroutineOwner $this$cancelScope) {
        CoroutineJobs.cancelScope($this$cancelScope);
    }
}
