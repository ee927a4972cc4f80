/*
 * Serializable response: a nullable status flag plus a nullable list of WorkbenchMsgResp items.
 */
package com.wellatra.base.msg.resp

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Description: 最新的消息列表resp
 */

@Keep
class LastMsgsResp: Serializable {
    var status: Boolean? = null
    var workbenchMsgList: List<WorkbenchMsgResp>? = null
}
