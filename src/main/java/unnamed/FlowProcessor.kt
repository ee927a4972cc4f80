/*
 * Abstract Flow of nullable values; subclasses implement collect.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

abstract class FlowProcessor : Flow<Any?> {
    abstract override suspend fun collect(collector: FlowCollector<Any?>)
}
