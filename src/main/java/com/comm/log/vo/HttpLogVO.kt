/*
 * Mutable, serializable holder for one request's URL, time, headers and bodies; @Keep stops code
 * shrinking from stripping or renaming it, and unset fields stay null, zero or false.
 */
package com.comm.log.vo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 一条网络请求日志（logRequest.log 中的一行 JSON）；后几项在列表展示时填写
 */
@Keep
class HttpLogVO : Serializable {
    var url: String? = null
    var requestTime: Long = 0
    var requestBody: String? = null
    var reqHeaders: String? = null
    var responseBody: String? = null
    var resHeaders: String? = null
    var requestTimeStr: String? = null
    var responseBodyLite: String? = null
    var businessApiName: String? = null
    var isBusinessStatus: Boolean = false
}
