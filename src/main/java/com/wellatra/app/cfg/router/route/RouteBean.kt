/*
 * Holds one route entry returned by the routing configuration and turns it into a RouteVO.
 * toRouteVO copies the app key, real and virtual URLs, business domain and params, takes the
 * filled virtual URL from its caller, and does not carry over preloadFlag, paramsOnRealUrl or
 * permissions.
 */
package com.wellatra.app.cfg.router.route

import androidx.annotation.Keep
import com.wellatra.app.cfg.router.RouteJumpCallback.ImplType
import java.io.Serializable

/**
 * 路由配置返回的数据
 */
@Keep
class RouteBean : Serializable {

    /**
     * 应用实例标识
     */
    var appKey: String? = null

    /**
     * 虚拟路由
     */
    var virtualUrl: String? = null

    /**
     * 真实路由
     */
    var realUrl: String? = null

    /**
     * 参数
     */
    var params: String? = null

    /**
     * 是否需要预加载
     */
    var preloadFlag: Int? = null

    fun getNeedPreload(): Boolean {
        // Only a flag of exactly 1 means preload, so null, 0 or any other value gives false.
        return preloadFlag != null && preloadFlag == 1
    }

    /**
     * 路由携带的实际参数
     */
    var paramsOnRealUrl: String? = null

    /**
     * 路由的源业务域
     */
    var bizSign: String? = null

    /**
     * 权限等级
     */
    var permissions: List<String>? = null

    /**
     * @see RouteJumpCallback.ImplType
     */
    var implType: Int = 0

    /**
     * 实际的路由
     */
    fun toRouteVO(routeUrl: String?): RouteVO {
        val routeVO = RouteVO()
        routeVO.appKey = appKey
        routeVO.realUrl = realUrl
        // The caller's filled URL goes here, while virtualUrl keeps the configured one.
        routeVO.filledVirtualUrl = routeUrl
        routeVO.virtualUrl = virtualUrl
        routeVO.bizSign = bizSign
        routeVO.params = params
        routeVO.implType = ImplType.fromValue(implType)
        return routeVO
    }
}
