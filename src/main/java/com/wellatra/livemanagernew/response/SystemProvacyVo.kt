/*
 * Holds one permission entry as nullable mutable fields: its code, display name, business
 * description and an optional drawable resource id for the granted icon.
 */
package com.wellatra.livemanagernew.response

import androidx.annotation.DrawableRes
import com.wellatra.base.vo.BaseVO

class SystemProvacyVo: BaseVO() {

    /**
     * 权限code
     */
    var permission: String? = null

    /**
     * 权限名字
     */
    var permissionName: String? = null

    /**
     * 业务说明
     */
    var bizCaseDesc: String? = null
    /**
     * 图片资源
     */
    @DrawableRes
    var iconGranted: Int? = null
}
