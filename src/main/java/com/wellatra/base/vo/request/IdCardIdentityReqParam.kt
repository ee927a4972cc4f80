package com.wellatra.base.vo.request

import com.wellatra.base.mvp.v2.model.SynBaseParam

/**
 * @描述:身份证识别
 */
class IdCardIdentityReqParam(
    var customerWid:Long, //用户ID
    var idCardName:String,//姓名
    var idCardNumber:String ,//身份证号
    val version: Int = 3
):SynBaseParam() {
}
