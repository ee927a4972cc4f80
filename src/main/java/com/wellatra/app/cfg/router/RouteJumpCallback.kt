/*
 * Lists the four ways a route jump can be implemented and maps integer codes onto them.
 */
package com.wellatra.app.cfg.router

interface RouteJumpCallback {
    enum class ImplType {
        NATIVE,           //native
        WMINI,            //微页面
        KRATOS,           //克拉托
        H5;               //H5

        companion object {
            /**
             * Codes 0 to 3 follow declaration order; any other value, such as -1 or 4, falls back
             * to NATIVE.
             */
            fun fromValue(value: Int): ImplType {
                return when (value) {
                    0 -> NATIVE
                    1 -> WMINI
                    2 -> KRATOS
                    3 -> H5
                    else -> NATIVE
                }
            }
        }
    }
}
