/*
 * Serializable holder for device OS type and version; osType defaults to 0.
 */
package com.wellatra.base.mvp.v2.model

import java.io.Serializable

data class DeviceInfo(
        val osType: Int = 0,
        val deviceType: String? = null,
        val osVersion: String? = null

) : Serializable
