/*
 * Request parameter naming the assistant to delete; the id may be null.
 */
package com.wellatra.livecore.assistant.request

import com.wellatra.livebase.http.model.LiveNewBaseParam

data class DeleteAssistantReq(
        val assistantId: Long?) : LiveNewBaseParam()
