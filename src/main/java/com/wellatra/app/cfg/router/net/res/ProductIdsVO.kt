/*
 * Response record of identifiers and names for one product instance; all eleven fields are
 * nullable and default to null.
 */
package com.wellatra.app.cfg.router.net.res

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Unlike the request parameters, vidType is typed Long here.
 */
@Keep
data class ProductIdsVO (
        var isStoreId: Boolean? = null,
        var merchantId: Long? = null,
        var bosId: Long? = null,
        var vid: Long? = null,
        var vidType: Long? = null,
        var vidPath: String? = null,
        var productId: Long? = null,
        var productVersionId: Long? = null,
        var productInstanceId: Long? = null,
        var vidName: String? = null,
        var productName: String? = null
) : Serializable
