package com.wellatra.base.vo.response

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

/**
 * 实名认证列表
 */
@Keep
data class IdentityListResp(
        var list: ArrayList<IdentityResp>?,                                                                       // 列表
        var pageRespDTO: IdentityPageResp?                                                                      // 分页信息
) : Serializable
