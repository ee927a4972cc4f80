package com.wellatra.base.globalEvent

import com.wellatra.base.vo.BaseVO

/**
 * Description:未读消息条数 event
 */
data class NotReadMsgCountEvent(val count: Int = 0) : BaseVO()
