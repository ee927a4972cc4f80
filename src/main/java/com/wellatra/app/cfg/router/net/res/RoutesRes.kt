/*
 * Response wrapper carrying the route list, which may itself be null.
 */
package com.wellatra.app.cfg.router.net.res

import androidx.annotation.Keep
import com.wellatra.app.cfg.router.route.RouteBean
import java.io.Serializable

@Keep
data class RoutesRes (
        var list: List<RouteBean>? = null
) : Serializable
