/*
 * Carries a single non-null string, nextScrollIndex, for paging.
 */
package com.wellatra.base.vo.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PageResp(
    var nextScrollIndex: String
) : Serializable
