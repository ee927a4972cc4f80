package com.wellatra.app.cfg.router.route

import androidx.annotation.Keep
import com.wellatra.app.cfg.router.RouteJumpCallback.ImplType
import java.io.Serializable

/**
 * 路由对象
 */
@Keep
class RouteVO : Serializable {
    /**
     * 应用实例标识
     */
    var appKey: String? = null

    /**
     * 填写真实参数后的虚拟路由
     */
    var filledVirtualUrl: String? = null

    /**
     * 虚拟路由
     */
    var virtualUrl: String? = null

    /**
     * 真实路由
     */
    var realUrl: String? = null

    /**
     * 源参数
     */
    var params: String? = null

    /**
     * 源业务域
     */
    var bizSign: String? = null

    /**
     * @see RouteJumpCallback.ImplType
     */
    var implType = ImplType.NATIVE
}
