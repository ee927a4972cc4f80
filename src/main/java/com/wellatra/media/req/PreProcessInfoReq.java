package com.wellatra.media.req;

import java.io.Serializable;

/**
 * Serializable group of string settings carried by each upload confirmation request as its
 * preProcessInfo.
 */
public class PreProcessInfoReq implements Serializable {
    public String aclType;
    /**
     * FileUploadConfirmReq copies this value into requireType, so leaving it null also leaves
     * requireType null.
     */
    public String mediaType;
    public String mediaTypeId;
    public String saveKey;

    public String getAclType() {
        return aclType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaTypeId() {
        return mediaTypeId;
    }

    public String getSaveKey() {
        return saveKey;
    }

    public void setAclType(String aclType) {
        this.aclType = aclType;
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
