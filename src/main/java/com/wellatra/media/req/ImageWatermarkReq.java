/*
 * Serializable request describing watermarks for one media item. It holds the target's mediaId and
 * url, the access key, and separate lists of image items and text items.
 */
package com.wellatra.media.req;

import java.io.Serializable;
import java.util.List;

public class ImageWatermarkReq implements Serializable {

    public String accessKey;
    /**
     * The setters store the caller's lists themselves, not copies, so later changes to those lists
     * show up in the request.
     */
    public List<ImageWatermarkItem> imageItemList;
    public String mediaId;
    public List<TextWatermarkItem> textItemList;
    public String url;

    public String getAccessKey() {
        return accessKey;
    }

    public List<ImageWatermarkItem> getImageItemList() {
        return imageItemList;
    }

    public String getMediaId() {
        return mediaId;
    }

    public List<TextWatermarkItem> getTextItemList() {
        return textItemList;
    }

    public String getUrl() {
        return url;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setImageItemList(List<ImageWatermarkItem> imageItemList) {
        this.imageItemList = imageItemList;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setTextItemList(List<TextWatermarkItem> textItemList) {
        this.textItemList = textItemList;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
