/*
 * Three route categories, with UNKNOWN as the first value.
 */
package com.wellatra.app.cfg.router.constant

enum class RouteType {
    UNKNOWN,
    PAGE,
    COMPONENT
}
