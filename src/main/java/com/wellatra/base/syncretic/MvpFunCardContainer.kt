/*
 * Card container that is also a BaseView; it forwards toast, message and progress-bar calls to the
 * inherited context when that context is a BaseActivity, and does nothing otherwise.
 */
package com.wellatra.base.syncretic

import android.content.Context

import com.wellatra.base.activity.BaseActivity
import com.wellatra.base.mvp.v2.AbstractPresenter

import unnamed.BaseRequestInterceptor
import unnamed.BaseView
import unnamed.PresenterFactory

/**
 * 将视图回调转发给宿主 BaseActivity（如果有）
 */
abstract class MvpFunCardContainer<M : BaseRequestInterceptor, V : BaseView<*>, P : AbstractPresenter<V, M>>
    : FunCardContainer(), BaseView<Any> {


    /**
     * Runs before any subclass initializers, so PresenterFactory receives this before subclass
     * fields are set.
     */
    init {
        PresenterFactory.bind(this)
    }

    override fun showToast(showText: CharSequence?) {
        (context as? BaseActivity)?.showToast(showText)
    }

    /**
     * Messages appear through the same toast as showToast.
     */
    override fun showMessage(msgText: CharSequence?) {
        (context as? BaseActivity)?.showToast(msgText)
    }

    fun showProgressBar() {
        (context as? BaseActivity)?.showProgressBar()
    }

    /**
     * Returns context under another name; it is null until context is assigned.
     */
    fun viewContext(): Context? {
        return context
    }

    fun hideProgressBar() {
        (context as? BaseActivity)?.hideProgressBar()
    }

}
