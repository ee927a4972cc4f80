package com.wellatra.base.mvvm.exception

/**
 * A failed request: an answer whose errcode is not "0" (its errcode, errmsg and status), or a
 * local failure ([Error]).
 */
class ApiResultException(val errCode: String?, override val message: String?, val status: Int? = null) :
    RuntimeException(message) {
    constructor(error: Error) : this(error.code, error.message)
}
