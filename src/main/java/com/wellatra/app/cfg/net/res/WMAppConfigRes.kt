/*
 * Generic serializable response wrapper; the payload type D is chosen by each caller.
 */
package com.wellatra.app.cfg.net.res

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WMAppConfigRes<D>(
    @SerializedName("errcode")
    var errorCode: String,

    @SerializedName("errmsg")
    var errorMsg: String?,

    var globalTicket: String?,
    var data: D?
) : Serializable
