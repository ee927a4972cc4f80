/*
 * Serializable request listing image operations to run on one media item, which is identified by
 * mediaId, url and access key.
 */
package com.wellatra.media.req;

import java.io.Serializable;
import java.util.ArrayList;

public class ProcessThumbReq implements Serializable {
    public String accessKey;
    /**
     * An ordered list of mode and JSON entries; the setter keeps the caller's list rather than a
     * copy.
     */
    public ArrayList<ImageOperationItem> imageOperationList;
    /**
     * A primitive int, unlike the String mediaId in ImageWatermarkReq, so an unset id reads as 0.
     */
    public int mediaId;
    public String url;

    public String getAccessKey() {
        return accessKey;
    }

    public ArrayList<ImageOperationItem> getImageOperationList() {
        return imageOperationList;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getUrl() {
        return url;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setImageOperationList(ArrayList<ImageOperationItem> imageOperationList) {
        this.imageOperationList = imageOperationList;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
