/*
 * Logs currency API failures at debug level, and can be passed as a function value that takes an
 * ApiResultException.
 */
package com.wellatra.base.currency

import android.util.Log

import com.wellatra.base.mvvm.exception.ApiResultException

class BosCurrencyErrorLogger : (ApiResultException) -> Unit{

    companion object {
        val instance: BosCurrencyErrorLogger = BosCurrencyErrorLogger()
    }

    fun logError(it: ApiResultException) {
        Log.d("BosCurrencyManager", "货币接口出错了:errorCode = ${it.errCode}, " +
                "errorMessage = ${it.message}, " +
                "globalTicket = ${it.globalTicket}")
    }

    /**
     * Calling the object as a function forwards to logError, so it can serve as an error callback.
     */
    override fun invoke(msg: ApiResultException) {
        logError(msg);
    }

}
