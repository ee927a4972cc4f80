/*
 * Abstract Flow over Any? that leaves collect to subclasses.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

abstract class FlowCollectStub : Flow<Any?> {

    abstract override suspend fun collect(collector: FlowCollector<Any?>)
}
