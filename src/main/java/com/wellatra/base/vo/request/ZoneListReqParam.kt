package com.wellatra.base.vo.request

import com.wellatra.base.mvp.v2.model.SynBaseParam

/**
 * 查询地区列表
 */
class ZoneListReqParam : SynBaseParam()
