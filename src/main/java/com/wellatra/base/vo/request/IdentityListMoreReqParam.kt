package com.wellatra.base.vo.request

import com.wellatra.base.mvp.v2.model.SynBaseParam

/**
 * @描述:身份证列表翻页查询
 */
class IdentityListMoreReqParam(
    var customerWid:Long?, //用户ID
    var scrollPage:com.wellatra.base.vo.request.IdentityMorePageParam ?
):SynBaseParam(){
}
