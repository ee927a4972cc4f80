package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Subclasses supply collect; this class declares nothing else of its own.
 */
abstract class SourceFlow : Flow<Any?> {
    abstract override suspend fun collect(flowCollector: FlowCollector<Any?>)
}
