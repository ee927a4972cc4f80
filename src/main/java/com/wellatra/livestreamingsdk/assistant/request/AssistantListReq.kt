/*
 * Paging parameters for the assistant list request, both mutable after construction.
 */
package com.wellatra.livestreamingsdk.assistant.request

import com.wellatra.livebase.http.model.LiveBaseParam

class AssistantListReq(var pageNum: Int, var pageSize: Int) : LiveBaseParam() {
}
