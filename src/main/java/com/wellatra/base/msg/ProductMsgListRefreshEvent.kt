package com.wellatra.base.msg

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Description: 消息刷新Event
 */
@Keep
class ProductMsgListRefreshEvent : Serializable{
}
