package com.wellatra.base.vo.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 实名认证详细信息
 */
@Keep
data class IdentityDetailResp(
        var idCardId: Long?,//身份证id
        var isSuccess: Boolean = false,       // 是否验证成功(默认失败)
        var authenticateFailMsg: String? = null                                                                 // 失败原因
) : Serializable
