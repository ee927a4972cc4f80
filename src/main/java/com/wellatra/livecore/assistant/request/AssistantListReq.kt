/*
 * Parameters for fetching one page of assistants by number and size.
 */
package com.wellatra.livecore.assistant.request

import com.wellatra.livebase.http.model.LiveNewBaseParam

class AssistantListReq(
        var pageNum: Int,
        var pageSize: Int) : LiveNewBaseParam()
