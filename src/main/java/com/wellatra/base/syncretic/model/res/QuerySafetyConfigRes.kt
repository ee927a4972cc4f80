/*
 * Serializable response wrapping a nullable SafetyTypeRes list, which defaults to null.
 */
package com.wellatra.base.syncretic.model.res

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class QuerySafetyConfigRes(
    var safetyTypeList: List<SafetyTypeRes>? = null
) : Serializable
