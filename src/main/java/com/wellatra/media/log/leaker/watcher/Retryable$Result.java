/*
 * Two-value result enum, DONE or RETRY, with no fields or methods.
 */
package com.wellatra.media.log.leaker.watcher;

public enum Retryable$Result {
        DONE,
        RETRY
    }
