package com.wellatra.app.cfg.update.net.res

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 最新版本 VO
 */
@Keep
data class NewestVersionRes(
        var appAuthChange: Boolean?,
        var description: String?,
        var hasNew: Int?,
        var isForceUp: Int?,
        var phone: String?,
        var scoreUrl: String?,
        var timestamp: Long?,
        var url: String?,
        var version: String?
) : Serializable
