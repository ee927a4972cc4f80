/*
 * Request body for saving a customer's identity card record, built on SynBaseParam.
 */
package com.wellatra.base.vo.request

import com.wellatra.base.mvp.v2.model.SynBaseParam

/**
 * Image URLs default to null and needPicture to false, so callers may omit pictures;
 * needAuthenticate has no default and must be passed, even as null.
 */
class SaveCardReqParam(

    var customerWid: Long,                               //客户编号

    var idCardName: String,                              //持证人姓名

    var idCardNumber: String,                            //证件号码

    var idCardFrontUrl: String? = null,                  //证件正面图片URL

    var idCardBackUrl: String? = null,                   //证件反面图片URL

    var authenticated: Int,                              //认证状态

    var needPicture: Boolean = false,                    //是否需要图片

    var needAuthenticate: Int?,                          //是否需要认证

    var isDefault: Int = 1                               //是否默认

): SynBaseParam()
