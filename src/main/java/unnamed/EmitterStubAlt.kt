/*
 * Abstract FlowCollector over Any? that leaves emit to subclasses.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

abstract class EmitterStubAlt : FlowCollector<Any?> {

    abstract override suspend fun emit(value: Any?)
}
