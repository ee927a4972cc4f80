/*
 * Serializable, subclassable container pairing optional device information with an optional source
 * string.
 */
package com.wellatra.base.mvp.v2.model

import java.io.Serializable

open class ExtendInfoParam  : Serializable {

    //设备信息
    var deviceInfo: DeviceInfo? = null

    var source: String? = null

}
