/*
 * Unchecked exception carrying just a message; callers need no throws clause.
 */
package com.wellatra.common.widget.grouprecyclerview;

public class InvalidTypeException extends RuntimeException {
    public InvalidTypeException(String message) {
        super(message);
    }

}
