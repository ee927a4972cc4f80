/*
 * Holds a non-null assistant ID, with data-class equality on that field.
 */
package com.wellatra.livestreamingsdk.assistant.vo

import com.wellatra.base.vo.BaseVO

data class DeleteAssistantVo(val assistantId: Long) : BaseVO() {}
