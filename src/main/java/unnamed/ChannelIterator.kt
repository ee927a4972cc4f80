/*
 * Channel iterator whose hasNext and next both return a ChannelResult wrapper.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult

public interface ChannelIterator<out E> {

    suspend fun hasNext(): ChannelResult<@UnsafeVariance E>

    operator fun next(): ChannelResult<@UnsafeVariance E>

}
