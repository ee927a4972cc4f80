/*
 * Holds the scroll cursor used to request the next page of identity results.
 */
package com.wellatra.base.vo.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * nextScrollIndex is non-null with no default, so every construction must supply it.
 */
@Keep
data class IdentityPageResp(
        var nextScrollIndex: String
) : Serializable
