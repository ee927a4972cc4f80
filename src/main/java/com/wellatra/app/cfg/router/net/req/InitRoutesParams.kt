/*
 * Route-initialisation request data; each nullable field must be passed explicitly, since none has
 * a default.
 */
package com.wellatra.app.cfg.router.net.req

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InitRoutesParams (
        var wid: Long?,
        var bosId: Long?,
        var sdkVersion: String?,
        var bizSignList: List<Map<String, String>>?,
) : Serializable
