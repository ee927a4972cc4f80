package com.wellatra.base.syncretic.model.res

import androidx.annotation.Keep

import java.io.Serializable

/**
 * @Description: 产品ids返回值
 */
@Keep
data class IdsOfProductRes(
    var merchantId: Long?,
    var bosId: Long?,
    var vid: Long?,
    var vidType: Int?,
    var vidPath: String?,
    var productId: Long?,
    var productVersionId: Long?,
    var productInstanceId: Long?,
    var vidName: String?, var productName: String?

): Serializable
