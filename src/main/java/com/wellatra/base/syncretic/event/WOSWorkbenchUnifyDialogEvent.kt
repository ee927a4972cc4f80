/*
 * Serializable event for the unified workbench dialog, tagged with an integer source.
 */
package com.wellatra.base.syncretic.event

import androidx.annotation.Keep

import java.io.Serializable

/**
 * @Description: 工作台统一弹窗事件
 */
@Keep
class WOSWorkbenchUnifyDialogEvent(val source: Int) : Serializable {

    /**
     * Known source codes. The constructor accepts any Int, not only these two.
     */
    companion object {
        /** wos端默认调用 */
        const val SRC_WOS_DEFAULT = 0

        /** wos端引导流程 */
        const val SRC_GUIDE = 1
    }
}
