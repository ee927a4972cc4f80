/*
 * Wraps a fixed CoroutineContext as a CoroutineScope; o() returns that context and toString prints
 * it through o().
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

public class ContextScope(private val context: CoroutineContext) : CoroutineScope {
    override fun o(): CoroutineContext = context

    override fun toString(): String = "CoroutineScope(coroutineContext=${o()})"
}
