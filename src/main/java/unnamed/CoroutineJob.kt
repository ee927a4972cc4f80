/*
 * Job contract exposing an activity flag and an optional parent handle list.
 */
package unnamed

interface CoroutineJob {

    val isActive: Boolean

    fun getParentHandle(): JobNodeList?
}
