/*
 * Serializable response record in which every field is nullable. Only productInstanceIds has a
 * default value, which is null.
 */
package com.wellatra.base.syncretic.model.res

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CidRes(
    val defaultApp: Boolean?,
    val deleted: Boolean?,
    val creatTime: String?,
    val productInstanceIds: List<ProductInstanceIds>? = null,
    val bosId: Long?,
    val name: String?,
    val updateTime: String?,
    val id: Long?) : Serializable
