/*
 * Serializable group of optional identifiers (merchant, cid, vid, vidType, bosId, product,
 * version, instance) used as SynBaseParam.basicInfo; every field starts null.
 */
package com.wellatra.base.mvp.v2.model

import java.io.Serializable

open class SynBasicInfoParam : Serializable  {

    //商家id
    var merchantId: Long? = null

    var cid: Long? = null

    var vid: Long? = null

    var vidType: Int? = null

    var bosId: Long? = null

    //产品id
    var productId: Long? = null

    //产品版本id
    var productVersionId: Long? = null

    //产品实例id
    var productInstanceId: Long? = null

}
