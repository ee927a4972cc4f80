/*
 * Abstract Flow of nullable values whose subclasses must also supply a suspend execute that takes
 * a collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

abstract class ResponseHandler : Flow<Any?> {

    abstract suspend fun execute(collector: FlowCollector<Any?>): Any?
}
