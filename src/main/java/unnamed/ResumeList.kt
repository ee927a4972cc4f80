/*
 * Collects continuations and their values in two parallel arrays of fixed capacity, then resumes
 * them in one pass with a given context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import com.squareup.haha.perflib.Visitor

public class ResumeList(
    @JvmField
    public val context: CoroutineContext,
    size: Int
) {
    /**
     * Next free slot; push writes both arrays at this index and then advances it, so slots fill
     * from 0 upward.
     */
    private var count: Int = 0

    private val values: Array<Any?> = arrayOfNulls(size)

    private val resumers: Array<CancellableContinuation<Any?>?> = arrayOfNulls(size)

    public fun push(resumer: CancellableContinuation<*>, value: Any?) {
        values[count] = value
        @Suppress("UNCHECKED_CAST")
        resumers[count] = resumer as CancellableContinuation<Any?>
        ++count
    }

    // Restores the elements in the reverse order of pushing.
    public fun resumeAll(Visitor: CoroutineContext) {
        // Walks the arrays from the last index down to 0, calling m on each continuation with the
        // given context and the value stored at the same index.
        for (index in resumers.indices.reversed()) {
            resumers[index]!!.m(Visitor, values[index])
        }
    }
}
