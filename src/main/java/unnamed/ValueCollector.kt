/*
 * Flow collector of nullable values whose emit is supplied by subclasses.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal abstract class ValueCollector : FlowCollector<Any?> {
    abstract override suspend fun emit(value: Any?)
}
