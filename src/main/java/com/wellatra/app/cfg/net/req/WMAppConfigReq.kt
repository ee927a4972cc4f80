/*
 * Generic request envelope whose OS, device, app version and timestamp fields default from
 * DeviceInfo, the application instance and the clock at construction, with the caller's payload in
 * param.
 */
package com.wellatra.app.cfg.net.req

import java.io.Serializable
import com.wellatra.base.BaseApplication
import unnamed.DeviceInfo

data class WMAppConfigReq<T>(
    var osType: String? = "Android",
    var osVersion: String? = DeviceInfo.getOsVersion().toString(),
    var deviceType: String? = DeviceInfo.getDeviceType(),
    var appVersion: String? = DeviceInfo.getAppVersion(BaseApplication.getInstance()),
    var timestamp: Long? = System.currentTimeMillis(),
    var param: T? = null
) : Serializable {
}
