/*
 * Request parameters carrying raw delivery text and an onlyAddress Int flag for address
 * recognition.
 */
package com.wellatra.base.vo.request

import com.wellatra.base.mvp.v2.model.SynBaseParam

class IdentifyAddressReqParam(
    var deliveryInfo :String,//地址String
    var onlyAddress :Int,//是否只识别地址
):SynBaseParam(){
}
