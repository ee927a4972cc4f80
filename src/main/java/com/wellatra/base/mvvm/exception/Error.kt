package com.wellatra.base.mvvm.exception

/**
 * Local failures of a request (no answer to read), each with the code and message the pages show.
 */
enum class Error(val code: String, val message: String) {
    UNKNOWN("1000", "未知错误"),
    PARSE_ERROR("1001", "解析错误"),
    NETWORK_ERROR("1002", "网络错误"),
    SSL_ERROR("1004", "证书出错"),
    TIMEOUT_ERROR("1006", "网络连接超时")
}
