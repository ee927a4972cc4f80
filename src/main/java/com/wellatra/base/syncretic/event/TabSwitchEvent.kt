/*
 * Serializable event naming the tab to switch to, plus an optional child tab to preselect. Both
 * are null until set.
 */
package com.wellatra.base.syncretic.event

import androidx.annotation.Keep

import java.io.Serializable

/**
 * @Description: 切换tab事件
 */
@Keep
class TabSwitchEvent : Serializable {
    companion object {

        const val TAB_MESSAGE = "message"
    }

    /**
     * 需要切换到的tab
     */
    var tab: String ?= null

    /**
     * 默认选中的子tab
     */
    var childTab: String ?= null
}
