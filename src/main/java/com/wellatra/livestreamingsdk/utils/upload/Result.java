package com.wellatra.livestreamingsdk.utils.upload;

import com.wellatra.base.common.upload.ResultRiskInfo;

import java.io.Serializable;

/**
 * What the upload service answers for one file: its url, name and size, the risk check, and for a
 * video the media info with its thumbnail.
 */
public class Result implements Serializable {
    public String name;
    public String url;
    public String mediaId;
    public int width;
    public int height;
    public long fileSize;
    public ResultRiskInfo riskInfo;
    public Info info;

    public static class Info implements Serializable {
        public Thumb thumb;

        public Thumb getThumb() {
            return thumb;
        }
    }

    public static class Thumb implements Serializable {
        public String url;
        public int width;
        public int height;

        public String getUrl() {
            return url;
        }
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getMediaId() {
        return mediaId;
    }

    public ResultRiskInfo getRiskInfo() {
        return riskInfo;
    }

    public Info getInfo() {
        return info;
    }

    @Override
    public String toString() {
        return "Result{name=" + name + ", url=" + url + ", fileSize=" + fileSize + "}";
    }
}
