/*
 * Delete request with a nullable ID, built on BaseParam rather than LiveBaseParam.
 */
package com.wellatra.livestreamingsdk.assistant.request

import com.wellatra.base.mvp.v2.model.BaseParam

data class DeleteAssistantReq(
    val assistantId: Long?
) : BaseParam()
