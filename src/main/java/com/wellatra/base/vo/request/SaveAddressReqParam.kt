package com.wellatra.base.vo.request

import com.wellatra.base.mvp.v2.model.SynBaseParam

/**
 * @描述:保存地址
 */
class SaveAddressReqParam(
    var customerWid: Long,//用户id
    var language:String,//语言
    var countryCode: String, //国家编码
    var countryName: String, //国家名称
    var provinceCode: String, //省份编码
    var provinceName: String, //省份名称
    var cityCode: String, //城市编码
    var cityName: String, //城市名称
    var districtCode: String, //区县编码
    var districtName: String, //区县名称
    var areaCode: String, //乡镇编码
    var areaName: String, //乡镇名称
    var address: String, //详细地址 （不包括省市区县）
    var name: String, //收货人名称
    var phone: String, //手机号
    var regexp: String? = null, //手机号国家地区准确性校验规则
    var zone: String, //手机号国家地区区号
    var isDefault:Int = 0, //是否默认地址：0:否，1:是
    var postalCode:String="", //邮政编码
    var houseNumber:String?=null, // 收货地址号码
):SynBaseParam() {
}
