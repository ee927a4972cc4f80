package com.wellatra.base.vo.request

import com.wellatra.base.mvp.v2.model.SynBaseParam

/**
 * @描述:刷新(第一页)查询身份证列表
 */
class IdentityListRefreshReqParam(
    var customerWid:Long?,  //用户ID
    var scrollPage:com.wellatra.base.vo.request.IdentityRefreshPageParam,

):SynBaseParam(){
}
