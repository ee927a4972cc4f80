/*
 * Enumerates four environment types: ON_LINE, PL, QA and DEV.
 */
package com.wellatra.media.upload;

/**
 * <p>
 * 环境类型
 */
public enum MCEnvType {
    ON_LINE,
    PL,
    QA,
    DEV;
}
