package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.internal.StackTraceRecoveryKt
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DebugKt
import kotlinx.coroutines.CancellableContinuation

// Turns a result into a completion state; a handler, if given, is kept alongside a successful value.
fun <T> Result<T>.wrapWithHandler(handler: ((Throwable) -> Unit)? = null): Any? =
    when (val failure = exceptionOrNull()) {
        // With a handler the value is paired with it in jr2; without one the bare value is the
        // state.
        null -> if (handler == null) getOrThrow() else jr2(getOrThrow(), handler)
        else -> CompletedExceptionally(failure)
    }

// Turns a completion state back into a result, recovering the failure's stack trace when enabled.
fun <T> recoverStackTrace(result: Any?, continuation: Continuation<T>): Result<T> =
    if (result is CompletedExceptionally) {
        // The stack trace is recovered only when DebugKt.d() is true and the continuation is a
        // CoroutineStackFrame; otherwise the stored exception is used as is.
        val exception = if (DebugKt.d() && continuation is CoroutineStackFrame)
            StackTraceRecoveryKt.a(result.a, continuation)
        else
            result.a
        Result.failure(exception)
    } else {
        // Any state that is not CompletedExceptionally, including null, is taken as a success value
        // of type T.
        @Suppress("UNCHECKED_CAST")
        Result.success(result as T)
    }

// Turns a result into a completion state, recovering the failure's stack trace from the caller when enabled.
fun <T> Result<T>.wrapWithCaller(caller: CancellableContinuation<*>): Any? =
    when (val failure = exceptionOrNull()) {
        null -> getOrThrow()
        else -> CompletedExceptionally(if (DebugKt.d() && caller is CoroutineStackFrame) StackTraceRecoveryKt.a(failure, caller) else failure)
    }
