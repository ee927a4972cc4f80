/*
 * Flow of nullable Long values whose collect is supplied by subclasses.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

internal abstract class LongFlow : Flow<Long?> {
    abstract override suspend fun collect(collector: FlowCollector<Long?>)
}
