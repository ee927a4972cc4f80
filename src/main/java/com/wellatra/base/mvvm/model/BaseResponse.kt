/*
 * Holds an error code, message and status beside a payload of type T; Gson reads errcode and
 * errmsg into errorCode and errorMsg.
 */
package com.wellatra.base.mvvm.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BaseResponse<T>(
    @SerializedName("errcode")
    var errorCode: String? = null,
    @SerializedName("errmsg")
    var errorMsg: String? = null,
    var globalTicket: String? = null,
    var monitorTrackId: String? = null,
    var status: Int? = null,
    var data: T? = null
) : Serializable
