/*
 * Internal CoroutineOwner interface, deprecated at error level, that reports the
 * CancellationException used as its child jobs' cancellation cause.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.DeprecationLevel
import kotlinx.coroutines.InternalCoroutinesApi

@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalCoroutinesApi
public interface ParentJob : CoroutineOwner {
    @InternalCoroutinesApi
    public fun getChildJobCancellationCause(): CancellationException
}
