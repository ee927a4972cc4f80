package com.wellatra.base.vo.request

import com.wellatra.base.mvp.v2.model.SynBaseParam

/**
 * @描述:查询地址簿列表
 */
class AddressListRefreshReqParam(
    var customerWid: Long?, //用户ID
    var scrollPage: AddressRefreshPageParam
) :SynBaseParam() {
}
