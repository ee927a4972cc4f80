/*
 * Carries the result of a watermark request: the media id, URL, pixel size and file size of the
 * output, with a toString that lists every field. Being Serializable, it can be put into an Intent
 * or Bundle.
 */
package com.wellatra.mediacenter.models;

import java.io.Serializable;

public class MCWaterMarkResponse implements Serializable {
    /**
     * All fields are boxed, so any of them may be null when no value was set; the getters return
     * them as they are, without unboxing, and toString prints null for them.
     */
    public Long mediaId;
    public String url;
    public Integer width;
    public Integer height;
    public Integer fileSize;

    public Integer getFileSize() {
        return fileSize;
    }

    public Integer getHeight() {
        return height;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public String getUrl() {
        return url;
    }

    public Integer getWidth() {
        return width;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "MCWaterMarkResponse{" +
                "mediaId=" + mediaId +
                ", url='" + url + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", fileSize=" + fileSize +
                '}';
    }
}
