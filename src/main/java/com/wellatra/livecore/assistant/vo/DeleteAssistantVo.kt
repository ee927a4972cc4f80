/*
 * Value object holding one non-null assistant id, compared by value.
 */
package com.wellatra.livecore.assistant.vo

import com.wellatra.base.vo.BaseVO

data class DeleteAssistantVo(
        val assistantId: Long) : BaseVO()
