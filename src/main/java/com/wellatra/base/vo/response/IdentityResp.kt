/*
 * Holds one identity card record with name, number, front and back image URLs, and nullable Int
 * flags for default, validity and authentication.
 */
package com.wellatra.base.vo.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IdentityResp(
        var idCardId: Long?,
        var idCardName: String?,
        var idCardNumber: String?,
        var idCardFrontUrl: String?,
        var idCardBackUrl: String?,
        // 是否默认
        var isDefault: Int?,
        // 是否有效
        var isAvailable: Int?,
        var authenticated: Int?
) : Serializable
