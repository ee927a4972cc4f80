/*
 * Turns each of three sending modes into a freshly built UploadStrategy that decides how statistic
 * events are sent, so an enum value can be stored or passed around and only turned into behaviour
 * when getStrategy is called.
 */
package com.wellatra.library.groups.statistic.core.strategy;

import unnamed.BatchStrategy;
import unnamed.InstantStrategy;
import unnamed.UploadStrategy;
import unnamed.WifiOnlyStrategy;

/**
 * Description:
 * util:产生不同模式的组装策略（发送打点策略）
 */

public enum Strategy {


    INSTANT, ONLY_WIFI, BATCH;

    /**
     * Builds a new strategy object on every call, so callers never share one instance through this
     * enum; INSTANT shares the default branch with any case not listed.
     */
    public UploadStrategy getStrategy() {
        switch (this) {
            case ONLY_WIFI:
                return new WifiOnlyStrategy();
            case BATCH:
                return new BatchStrategy();
            case INSTANT:
            default:
                return new InstantStrategy();
        }
    }
}
