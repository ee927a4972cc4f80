/*
 * Holds a nullable lifecycle state and observer, both initially null, for use on the main thread.
 */
package unnamed

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

@MainThread
class LifecycleStateHolder {

    var state: Lifecycle.State? = null

    var observer: LifecycleObserver? = null

    @MainThread
    fun reset() {
        throw NullPointerException()
    }

}
