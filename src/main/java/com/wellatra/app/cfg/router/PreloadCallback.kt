/*
 * Declares the two preload kinds, micro-page and Kratos, as an enum.
 */
package com.wellatra.app.cfg.router

interface PreloadCallback {
    enum class PreloadType {
        WMINI,           //微页面预加载
        KRATOS           //克拉托预加载
    }
}
