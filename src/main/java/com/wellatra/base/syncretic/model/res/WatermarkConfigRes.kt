/*
 * Pairs a nullable string key with a nullable list of string values.
 */
package com.wellatra.base.syncretic.model.res

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WatermarkConfigRes(
    var configKey: String? = null,
    var configList: List<String>? = null
) : Serializable
