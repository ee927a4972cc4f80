package com.wellatra.base.syncretic

import android.content.Context
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import androidx.lifecycle.LifecycleObserver as LifecycleAware

/**
 * Subclasses override these lifecycle hooks; each default body only logs the event under one
 * shared tag.
 */
abstract class FunCardContainer : LifecycleAware {

    /**
     * Null until a caller assigns it; the MVP subclass routes its view calls through it. Its JVM
     * getter is getCardContext, since the MVP subclass is an MvpView, whose getContext it would
     * clash with.
     */
    @get:JvmName("getCardContext")
    var context: Context? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        Log.d("FunCardContainer", "onCreate()")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
        Log.d("FunCardContainer", "onStart()")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
        Log.d("FunCardContainer", "onStop()")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        Log.d("FunCardContainer", "onPause()")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        Log.d("FunCardContainer", "onResume()")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        Log.d("FunCardContainer", "onDestroy()")
    }
}
