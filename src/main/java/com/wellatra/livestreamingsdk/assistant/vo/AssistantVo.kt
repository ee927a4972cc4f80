/*
 * Assistant row data whose equality depends only on assistantId.
 */
package com.wellatra.livestreamingsdk.assistant.vo

import com.wellatra.base.vo.BaseVO

class AssistantVo : BaseVO() {
    var wid: Long? = null
    var assistantId: Long? = null // 助手ID
    var nickName: String? = null // 助手昵称
    var phone: String? = null // 助手手机号

    /**
     * wid, nickName and phone are ignored, so entries with the same ID are equal, and two null IDs
     * are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AssistantVo
        if (assistantId != other.assistantId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null ID hashes to 0 through Kotlin's nullable hashCode.
        return assistantId.hashCode()
    }

}
