package com.wellatra.app.cfg.net

/**
 * Description：接口请求对应环境
 */
enum class WMAppCfgEnv {

    //在线正式环境
    Online,

    PL,

    // 测试环境
    QA,

    // 开发环境
    DEV,
}
