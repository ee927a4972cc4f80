/*
 * Picks which media kind is accepted, with Common allowing any kind.
 */
package com.wellatra.mediacenter.models;

public enum MCFileType {
    /**
     * 不分圖片、視頻、音頻、文件
     */
    Common,
    /**
     * 僅支持圖片類型
     */
    Image,
    /**
     * 仅支持視頻
     */
    Video,
    /**
     * 仅支持音频
     */
    Audio,
}
