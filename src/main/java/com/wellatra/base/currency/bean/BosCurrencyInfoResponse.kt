/*
 * Serializable currency record whose fields default to empty strings but stay nullable and
 * mutable.
 */
package com.wellatra.base.currency.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class BosCurrencyInfoResponse(
        var code: String? = "",// 币种code
        var currencyName: String? = "", // 币种名称
        var currencyUnit: String? = "", // 货币单位
        var currencySign: String? = "" // 币种标识
) : Serializable
