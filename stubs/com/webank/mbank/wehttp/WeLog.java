package com.webank.mbank.wehttp;

/**
 * Stand-in for the webank HTTP client's logging settings (part of an SDK no registry serves).
 */
public class WeLog {

    public enum Level {
        NONE, HEADERS, BODY
    }

    public interface Logger {
        void log(String message);
    }
}
