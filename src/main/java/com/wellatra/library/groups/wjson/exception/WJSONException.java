/*
 * Unchecked exception carrying a message and optional cause, so methods need no throws clause.
 */
package com.wellatra.library.groups.wjson.exception;

public class WJSONException extends RuntimeException {

    public WJSONException(String message){
        super(message);
    }

    public WJSONException(String message, Throwable cause){
        super(message, cause);
    }
}
