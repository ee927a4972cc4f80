package com.wellatra.base.currency

import com.wellatra.base.currency.bean.BosCurrencyInfoResponse
import com.wellatra.base.mvvm.exception.ApiResultException

/**
 * The merchant's currency (code, name, unit, sign) as the merchant centre answers it
 * (XYMerchantCenter.config.queryBosCurrency), asked through the repository BosCurrencyHelperFactory
 * makes; a refused answer goes to BosCurrencyErrorLogger and keeps the currency it had.
 */
class BosCurrencyManager {
    var currency: BosCurrencyInfoResponse? = null
        private set

    suspend fun refresh(): BosCurrencyInfoResponse? {
        val response = BosCurrencyHelperFactory.instance().queryBosCurrency()
        if (response.errorCode != "0") {
            BosCurrencyErrorLogger.instance(ApiResultException(response.errorCode, response.errorMsg, response.status, response.globalTicket))
        } else {
            currency = response.data
        }
        return currency
    }
}
