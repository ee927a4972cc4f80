package unnamed

import androidx.lifecycle.ViewModel
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** A launched request (the coroutine's Job). */
typealias CoroutineOwner = Job

private val scopes = WeakHashMap<ViewModel, CoroutineScope>()

/**
 * lifecycle-viewmodel-ktx's viewModelScope (not served for lifecycle 2.0): one main-thread scope
 * per view model; BaseViewModel cancels its jobs when it is cleared.
 */
val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(scopes) {
        scopes.getOrPut(this) { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    }
