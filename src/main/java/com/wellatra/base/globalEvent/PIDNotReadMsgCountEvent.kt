package com.wellatra.base.globalEvent

import com.wellatra.base.vo.BaseVO

/**
 * Description:PID未读消息条数 event
 */
data class PIDNotReadMsgCountEvent(val count: Int = 0) : BaseVO()
