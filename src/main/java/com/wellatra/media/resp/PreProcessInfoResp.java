/*
 * Holds the media-type details and the storage location for a file before upload. Its three String
 * fields are plain values with matching getters and setters and no checks, so any of them may be
 * null.
 */
package com.wellatra.media.resp;

import java.io.Serializable;

/**
 * <p>
 *
 */
public class PreProcessInfoResp implements Serializable {

    /**
     * 媒体额外信息
     */
    public String mediaType;


    /**
     * saas分配的媒体额外信息ID
     */
    public String mediaTypeId;


    /**
     * 上传文件位置
     */
    public String saveKey;

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaTypeId() {
        return mediaTypeId;
    }

    /**
     * saveKey is the location where the uploaded file is to be stored.
     */
    public String getSaveKey() {
        return saveKey;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaTypeId(String mediaTypeId) {
        this.mediaTypeId = mediaTypeId;
    }

    public void setSaveKey(String saveKey) {
        this.saveKey = saveKey;
    }
}
