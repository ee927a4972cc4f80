/*
 * Holds a latitude and longitude pair as nullable boxed Double values.
 */
package com.wellatra.base.vo.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class latlngResp(
    var latitude: Double?,
    var longitude: Double?
) : Serializable
