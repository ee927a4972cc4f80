/*
 * Job state with a null parentHandle; toString shows Active or New according to isActive.
 */
package unnamed

import kotlinx.coroutines.NodeList

class EmptyState(@JvmField val isActive: Boolean) : CoroutineJob {
    override val parentHandle: NodeList? get() = null
    override fun isActive(): Boolean = isActive
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
