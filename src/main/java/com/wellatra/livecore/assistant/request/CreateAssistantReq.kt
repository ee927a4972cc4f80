/*
 * Request parameters carrying the phone and nick name for a new assistant.
 */
package com.wellatra.livecore.assistant.request

import com.wellatra.livebase.http.model.LiveNewBaseParam

data class CreateAssistantReq(
        val phone: String,
        val nickName: String) : LiveNewBaseParam()
