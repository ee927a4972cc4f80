/*
 * Request body for creating an assistant from a phone number and nickname.
 */
package com.wellatra.livestreamingsdk.assistant.request

import com.wellatra.livebase.http.model.LiveBaseParam

data class CreateAssistantReq(
    val phone: String,
    val nickName: String
) : LiveBaseParam()
