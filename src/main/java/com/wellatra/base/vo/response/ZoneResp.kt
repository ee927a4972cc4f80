/*
 * Describes one zone by its codes and names plus a regexp string, and any of these fields may be
 * null.
 */
package com.wellatra.base.vo.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ZoneResp(
    var zone: String?,
    var zoneName: String?,
    var displayName: String?,
    var regionCode: String?,
    var regexp: String?
) : Serializable
