/*
 * Checked exception that only passes its message on to Exception and adds no fields.
 */
package com.wellatra.livecore.beauty;

/**
 * 自定义的异常
 */
public class HttpStatusException extends Exception {
    /**
     * 提供带message的构造器，父类为Exception
     *
     * @param message
     */
    public HttpStatusException(final String message) {
        super(message);
    }
}
