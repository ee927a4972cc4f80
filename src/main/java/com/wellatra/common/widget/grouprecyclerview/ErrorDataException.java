/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package com.wellatra.common.widget.grouprecyclerview;

public class ErrorDataException extends RuntimeException {
    public ErrorDataException(String message) {
        super(message);
    }
}
