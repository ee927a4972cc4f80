/*
 * Wraps a Flowable so that each subscriber is tied to a lifecycle and is disposed or cancelled
 * when that lifecycle reaches ON_DESTROY. subscribeActual subscribes the source with a delegate
 * that forwards every signal downstream unchanged and keeps the upstream Subscription. The
 * delegate registers itself with the lifecycle while it is being built, so the binding happens at
 * subscribe time. With a null owner nothing is registered and the stream is never disposed by this
 * class.
 */
package com.wellatra.library.groups.autodispose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.annotations.NonNull
import io.reactivex.disposables.Disposable
import androidx.lifecycle.LifecycleObserver as LifecycleAware
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import io.reactivex.FlowableSubscriber as TypedObserver
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import io.reactivex.Flowable

class AutoDisposeFlowable<T>(val source: Flowable<T>, val lifecycleOwner: LifecycleHost?): Flowable<T>(){
    override fun subscribeActual(s: Subscriber<in T>?) {
        source.subscribe(AutoDisposeFlowableDelegate(s as TypedObserver<T>, lifecycleOwner))
    }
    class AutoDisposeFlowableDelegate<T>(val downstream:TypedObserver<T>, lifecycleOwner: LifecycleHost?):TypedObserver<T>,LifecycleAware{
        private var upstream: Subscription? = null
        init {
            // Any exception or error thrown while registering is printed and swallowed, so
            // subscription still goes ahead, only without the lifecycle binding.
            try {
                lifecycleOwner?.getLifecycle()?.let {
                    it.addObserver(this@AutoDisposeFlowableDelegate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: java.lang.Error) {
                e.printStackTrace()
            }
        }

        /**
         * ON_ANY makes this method receive every lifecycle event; all of them except ON_DESTROY
         * are ignored.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        fun onStateChanged(owner: LifecycleHost, event: Lifecycle.Event) {
                //安全的解除订阅
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Removing the observer first means this delegate gets no further events from
                    // the destroyed lifecycle.
                    owner.lifecycle.removeObserver(this)
                    // A Disposable downstream is disposed once, only if not already disposed. Any
                    // other Subscription downstream is cancelled instead; otherwise the upstream is cancelled.
                    if (downstream is Disposable) {
                        if (!downstream.isDisposed) {
                            downstream.dispose()
                        }
                    } else if (downstream is Subscription) {
                        downstream.cancel()
                    } else {
                        upstream?.cancel()
                    }
                }
        }

        override fun onComplete() {
            downstream.onComplete()
        }

        override fun onError(t: Throwable?) {
            downstream.onError(t)
        }

        override fun onNext(t: T) {
            downstream.onNext(t)
        }

        override fun onSubscribe(@NonNull s: Subscription) {
            // The stored upstream is used only by the fallback branch in onStateChanged; a destroy
            // event that arrives before onSubscribe finds it null and cancels nothing.
            upstream = s
            downstream.onSubscribe(s);
        }
    }
}
