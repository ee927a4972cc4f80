package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * o() always returns the context given at construction.
 */
public class ContextScope(private val context: CoroutineContext) : tr2 {
    override fun o(): CoroutineContext = context

    override fun toString(): String = "CoroutineScope(coroutineContext=${o()})"
}
