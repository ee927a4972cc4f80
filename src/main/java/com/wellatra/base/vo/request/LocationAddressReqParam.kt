package com.wellatra.base.vo.request

import com.wellatra.base.mvp.v2.model.SynBaseParam

/**
 * @描述:按经纬度查询行政区划
 */
class LocationAddressReqParam(
    var latitude: Double, //纬度
    var longitude: Double, //经度
) : SynBaseParam()
