package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Subclasses supply a; this class declares nothing else of its own.
 */
abstract class SourceFlow : Flow {
    abstract override suspend fun a(flowCollector: FlowCollector)
}
