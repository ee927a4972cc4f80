/*
 * Holds one safety setting as nullable, serializable fields: an integer type code, two flags,
 * watermark configs and page URL strings.
 */
package com.wellatra.base.syncretic.model.res

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SafetyTypeRes(
    var configType: Int? = null,
    var isOpen: Boolean? = null,
    var isWhitelist: Boolean? = null,
    var watermarkConfigList: List<WatermarkConfigRes>? = null,
    var pageUrlList: List<String>? = null,
) : Serializable
