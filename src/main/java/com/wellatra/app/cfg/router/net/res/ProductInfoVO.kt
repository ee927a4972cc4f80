/*
 * Mutable response record for one product instance; as a plain class, equality is by identity.
 */
package com.wellatra.app.cfg.router.net.res

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ProductInfoVO : Serializable {
    var bizSign: String? = null
    var bosId: Long? = null
    var merchantId: Long? = null
    var productId: Long? = null
    var productInstanceId: Long? = null
    var productName: String? = null
    var productVersionId: Long? = null
    /**
     * Left out of toString, so logged output omits this list.
     */
    var bizSignList: List<String>? = null
    /**
     * Written by hand, since there is no data-class toString; it covers every field except
     * bizSignList.
     */
    override fun toString(): String {
        return "ProductInfoVO(bizSign=$bizSign, bosId=$bosId, merchantId=$merchantId, productId=$productId, productInstanceId=$productInstanceId, productName=$productName, productVersionId=$productVersionId)"
    }
}
