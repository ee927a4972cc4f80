package com.wellatra.app.cfg.net.req

import java.io.Serializable
import unnamed.AppConfig
import unnamed.DeviceInfo

/**
 * Defaults are evaluated on every construction, so timestamp is the creation time and device
 * values are read afresh.
 */
data class WMAppConfigReq<T>(
    var osType: String? = "Android",
    var osVersion: String? = DeviceInfo.osVersion().toString(),
    var deviceType: String? = DeviceInfo.deviceType(),
    var appVersion: String? = DeviceInfo.appVersion(AppConfig.entity.getContext()),
    var timestamp: Long? = System.currentTimeMillis(),
    var param: T? = null
) : Serializable {
}
