/*
 * The upload result for video. detail holds a VideoDetail with a BigDecimal duration and a
 * VideoCoverInfo for the cover, whose url, mediaId, width and height mirror the fields on Result.
 * Every nested object stays null until its setter runs, so a reader must check detail and then
 * detail.mediaCover for null before going deeper.
 */
package com.wellatra.base.common.upload;

import java.io.Serializable;
import java.math.BigDecimal;

public class VideoUploadResult extends Result {

    public VideoDetail detail;

    /**
     * Serializable nested type; its fields must also be Serializable for a VideoDetail to
     * serialize, which holds for BigDecimal and VideoCoverInfo.
     */
    public static class VideoDetail implements Serializable {
        public VideoCoverInfo mediaCover;
        public BigDecimal duration;

        public BigDecimal getDuration() {
            return duration;
        }

        public VideoCoverInfo getMediaCover() {
            return mediaCover;
        }

        public void setDuration(BigDecimal duration) {
            this.duration = duration;
        }

        public void setMediaCover(VideoCoverInfo mediaCover) {
            this.mediaCover = mediaCover;
        }
    }

    public static class VideoCoverInfo implements Serializable {
        public String mediaId;
        /**
         * 封面url地址
         */
        public String url;
        /**
         * These are boxed Long values, unlike the int width and height on Result, so an unset
         * cover size reads as null rather than 0.
         */
        public Long width;
        public Long height;

        public Long getHeight() {
            return height;
        }

        public String getMediaId() {
            return mediaId;
        }

        public String getUrl() {
            return url;
        }

        public Long getWidth() {
            return width;
        }

        public void setHeight(Long height) {
            this.height = height;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(Long width) {
            this.width = width;
        }
    }

    public VideoDetail getDetail() {
        return detail;
    }

    public void setDetail(VideoDetail detail) {
        this.detail = detail;
    }
}
