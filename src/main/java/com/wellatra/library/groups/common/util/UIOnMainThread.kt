package com.wellatra.library.groups.common.util

import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread: at once when called there, else posted to the main looper
 * (the upload bodies' progress callbacks).
 */
object UIOnMainThread {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runOnUiThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post(block)
        }
    }
}
