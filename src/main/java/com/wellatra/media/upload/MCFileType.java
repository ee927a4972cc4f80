/*
 * Enumerates four file kinds for upload: common, image, video and audio.
 */
package com.wellatra.media.upload;

/**
 * <p>
 *
 */
public enum MCFileType {
    COMMON,
    IMAGE,
    VIDEO,
    AUDIO;
}
