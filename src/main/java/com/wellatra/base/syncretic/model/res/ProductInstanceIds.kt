/*
 * Serializable pair of nullable product and product instance ids, nested in CidRes.
 */
package com.wellatra.base.syncretic.model.res

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ProductInstanceIds(
    val productId: Long?,
    val productInstanceId: Long?) : Serializable
