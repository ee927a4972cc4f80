package com.wellatra.media.resp;

import java.io.Serializable;

/**
 * <p>
 * The media centre's answer for a stored file: its media id, address, name and size in bytes (the
 * audio and video answers add their dimensions and details).
 */
public class GenericUploadConfirmResp implements Serializable {
    public String mediaId;
    public String url;
    public String name;
    public Long fileSize;

    public String getMediaId() {
        return mediaId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public Long getFileSize() {
        return fileSize;
    }
}
