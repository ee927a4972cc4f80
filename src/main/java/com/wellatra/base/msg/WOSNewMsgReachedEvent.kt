/*
 * Mutable event payload; unreadCount starts null, unlike msgType, which defaults to zero.
 */
package com.wellatra.base.msg

import java.io.Serializable

class WOSNewMsgReachedEvent: Serializable {
    var isIncrement: Boolean = false
    var unreadCount: Int? = null
    var msgType: Int? = 0
}
