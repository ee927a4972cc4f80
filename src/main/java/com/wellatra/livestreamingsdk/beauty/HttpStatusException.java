package com.wellatra.livestreamingsdk.beauty;

/**
 * Module: HttpStatusException
 *
 * 处理Http请求错误异常
 */

public class HttpStatusException extends Exception {
    /**
     * Checked exception, so callers must catch or declare it.
     */
    public HttpStatusException(String message) {
        super(message);
    }
}
