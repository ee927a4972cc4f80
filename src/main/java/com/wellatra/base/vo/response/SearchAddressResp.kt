/*
 * Holds one address search result as nullable text fields plus an optional latlngResp coordinate.
 */
package com.wellatra.base.vo.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SearchAddressResp(
    var address: String?,
    var provinceName: String?,
    var cityName: String?,
    var districtName: String?,
    var name: String?,
    var coordinate: latlngResp?
) : Serializable
