package com.wellatra.base.vo.request

import com.wellatra.base.mvp.v2.model.SynBaseParam

/**
 * 查询买家地址搜索
 *
 * @property pageNum Long
 * @property pageSize Long
 * @property queryParameter QueryParam
 * @property version String
 */
class SearchAddressReqParam(
    var pageNum: Long = 1L,
    var pageSize: Long = 10L,
    var queryParameter: QueryParam,
    var version: String = "3.0"
) : SynBaseParam()
