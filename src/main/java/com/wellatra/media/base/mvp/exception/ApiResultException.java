package com.wellatra.media.base.mvp.exception;

/**
 * An answer whose errcode is not "0": the mvp library's exception, with the answer's errmsg as
 * message and its errcode.
 */
public class ApiResultException extends com.wellatra.mvp.exception.ApiResultException {

    public ApiResultException(String message, String errorCode) {
        super(message, errorCode);
    }
}
