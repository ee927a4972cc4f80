package unnamed

import android.arch.lifecycle.LifecycleOwner as SupportLifecycleOwner
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The view models' observable values (LiveData): update/publish/set set the value (on the main
 * thread at once, else posted to it), get reads it. Pages on the support library observe them
 * through their SupportLifecycleBridge.
 */
open class LiveValue<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(initial: T) : super() {
        value = initial
    }

    fun update(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    fun observe(owner: SupportLifecycleOwner, observer: Observer<in T>) {
        observe(SupportLifecycleBridge.of(owner), observer)
    }
}

class ObservableValue<T> : LiveValue<T>() {
    fun publish(value: T?) = update(value)
}

class MutableLiveValue<T> : LiveValue<T> {
    constructor() : super()
    constructor(initial: T) : super(initial)

    fun set(value: T?) = update(value)
    fun get(): T? = value
}
