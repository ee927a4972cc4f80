/*
 * Serializable request parameters for the newest-version query; every field is nullable except
 * appInfoId, which defaults to 1.
 */
package com.wellatra.app.cfg.update.net.req

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class NewestVersionParam : Serializable {
    var bizSign: String? = null
    var appInfoId = 1
    var pid: Long? = null
    var wid: Long? = null
    var authKeySign: String? = null
    var bosId: Long? = null
    var storeId: Long? = null
    var extStr: String? = null
}
