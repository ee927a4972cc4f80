package com.wellatra.library.groups.statistic.core.exceptions;

/**
 * A failure while uploading one record, carrying its key code so that the record can be marked
 * failed.
 */
public class StatisticException extends RuntimeException {
    public final String keyCode;

    public StatisticException(Throwable cause, String keyCode) {
        super(cause);
        this.keyCode = keyCode;
    }

    public String getKeyCode() {
        return keyCode;
    }
}
