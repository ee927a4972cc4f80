/*
 * Declares an abstract FlowCollector of any value whose emit subclasses must implement.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

abstract class BaseCollector : FlowCollector<Any?> {
    abstract override suspend fun emit(value: Any?)
}
