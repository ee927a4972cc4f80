/*
 * Coroutine context element stored under the companion Key. Equality and hashCode depend only on
 * name. name is lateinit, so toString, equals against another CoroutineName and hashCode throw
 * UninitializedPropertyAccessException until it is set.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineName protected constructor() : AbstractCoroutineContextElement(Key) {
    lateinit var name: String

    override fun toString(): String = "CoroutineName($name)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CoroutineName) {
            return false
        }

        if (name != other.name) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    companion object Key : CoroutineContext.Key<CoroutineName>
}
