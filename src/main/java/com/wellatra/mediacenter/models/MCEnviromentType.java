package com.wellatra.mediacenter.models;

/**
 * PL: 预发.  线上前先出来
 */

public enum MCEnviromentType {
    /**
     * 开发
     */
    DEV,
    /**
     * 测试
     */
    QA,
    /**
     * 预发
     */
    PL,

    /**
     * 正式
     */
    Release,
}
