package com.wellatra.base.mvvm.exception

/**
 * A failed request: an answer whose errcode is not "0" (its errcode, errmsg, status and global
 * ticket), or a local failure ([Error]).
 */
class ApiResultException(val errCode: String?, override val message: String?, val status: Int? = null,
                         val globalTicket: String? = null) :
    RuntimeException(message) {
    constructor(error: Error) : this(error.code, error.message)
}
