/*
 * Assistant entry whose identity is defined by assistantId alone.
 */
package com.wellatra.livecore.assistant.vo

import com.wellatra.base.vo.BaseVO

class AssistantVo : BaseVO() {
    var assistantId: Long? = null
    var nickName: String? = null
    var phone: String? = null
    var wid: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AssistantVo

        // Nick name, phone and wid are ignored, and two entries with null ids compare equal.
        if (assistantId != other.assistantId) return false

        return true
    }

    override fun hashCode(): Int {
        return assistantId?.hashCode() ?: 0
    }
}
