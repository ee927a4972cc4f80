/*
 * Optional identifiers for a product-list request; every field is mutable and defaults to null.
 */
package com.wellatra.app.cfg.router.net.req

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GetProductListParams (
        var vid: Long? = null,
        var vidType: Int? = null,
        var bosId: Long? = null,
        var wid: Long? = null,
) : Serializable
