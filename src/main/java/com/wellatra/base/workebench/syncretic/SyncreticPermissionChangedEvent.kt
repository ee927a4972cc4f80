package com.wellatra.base.workebench.syncretic

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Syncretic 权限 事件
 */
@Keep
class SyncreticPermissionChangedEvent : Serializable {
}
