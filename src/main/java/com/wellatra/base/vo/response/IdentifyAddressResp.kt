package com.wellatra.base.vo.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 收货地址识别响应信息
 *
 */
@Keep
data class IdentifyAddressResp(
        var address: String? = "",
        var name: String? = "",
        var phone: String? = "",
        var provinceCode: String?,//省编码
        var provinceName: String? = "",
        var cityCode: String?,//城市编码
        var cityName: String? = "",
        var districtCode: String?,//地区编码
        var districtName: String? = "",
        var areaCode: String?,//区域编码
        var areaName: String? = ""//区域名称
) : Serializable
