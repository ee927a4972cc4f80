package unnamed

import kotlinx.coroutines.flow.FlowCollector

abstract class FlowCollectorAdapter : FlowCollector<Any?> {
    /**
     * Every subclass must implement emit, and the value it receives may be null.
     */
    abstract override suspend fun emit(t: Any?)
}
