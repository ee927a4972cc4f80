package unnamed

import android.arch.lifecycle.Lifecycle as SupportLifecycle
import android.arch.lifecycle.LifecycleObserver as SupportLifecycleObserver
import android.arch.lifecycle.LifecycleOwner as SupportLifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.util.WeakHashMap
import kotlinx.coroutines.cancel

/**
 * The base library's MVVM pages are androidx (databinding, LiveData, ViewModel) on the app's
 * support-library activity: this gives such an activity the androidx lifecycle owner and view
 * model store, following the activity's own (support) lifecycle; the store is cleared when the
 * activity is destroyed.
 */
class SupportLifecycleBridge private constructor(owner: SupportLifecycleOwner) : LifecycleOwner, ViewModelStoreOwner {
    private val registry = LifecycleRegistry(this)
    private val store = ViewModelStore()

    init {
        owner.lifecycle.addObserver(object : SupportLifecycleObserver {
            @OnLifecycleEvent(SupportLifecycle.Event.ON_ANY)
            fun onAny(source: SupportLifecycleOwner, event: SupportLifecycle.Event) {
                if (event == SupportLifecycle.Event.ON_ANY) return
                registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name))
                if (event == SupportLifecycle.Event.ON_DESTROY) {
                    store.clear()
                    synchronized(bridges) { bridges.remove(source) }
                }
            }
        })
    }

    override fun getLifecycle(): Lifecycle = registry

    override fun getViewModelStore(): ViewModelStore = store

    companion object {
        private val bridges = WeakHashMap<SupportLifecycleOwner, SupportLifecycleBridge>()

        @JvmStatic
        fun of(owner: SupportLifecycleOwner): SupportLifecycleBridge = synchronized(bridges) {
            bridges.getOrPut(owner) { SupportLifecycleBridge(owner) }
        }
    }
}

private val pageScopes = WeakHashMap<SupportLifecycleOwner, kotlinx.coroutines.CoroutineScope>()

/**
 * lifecycle-runtime-ktx's lifecycleScope for a support-library page: a main-thread scope cancelled
 * when the page is destroyed.
 */
val SupportLifecycleOwner.lifecycleScope: kotlinx.coroutines.CoroutineScope
    get() = synchronized(pageScopes) {
        pageScopes.getOrPut(this) {
            val scope = kotlinx.coroutines.CoroutineScope(
                kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main.immediate
            )
            SupportLifecycleBridge.of(this).lifecycle.addObserver(object : androidx.lifecycle.LifecycleObserver {
                @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    scope.cancel()
                }
            })
            scope
        }
    }
