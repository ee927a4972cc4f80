/*
 * Serializable message item with nullable text and timestamp, both null until set.
 */
package com.wellatra.base.msg.resp

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Description: 消息Item resp
 */
@Keep
class WorkbenchMsgResp : Serializable {
    var document: String? = null

    var lastTime: Long? = null //时间戳

}
