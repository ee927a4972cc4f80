/*
 * Holds an address as code and name pairs for province, city, district and area, plus a free-text
 * address line.
 */
package com.wellatra.base.vo.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LocationAddressResp(
    var provinceCode: String?,
    var provinceName: String?,
    var cityCode: String?,
    var cityName: String?,
    var districtCode: String?,
    var districtName: String?,
    var areaCode: String?,
    var areaName: String?,
    var address: String?
) : Serializable
