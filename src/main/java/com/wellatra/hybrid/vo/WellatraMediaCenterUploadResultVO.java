/*
 * Result of a media center upload: name, URL, width, height, file size and media id, plus a nested
 * risk info object with its own media id, level and label, all with getters and setters.
 */
package com.wellatra.hybrid.vo;

/**
 * 媒体中心上传的结果对象
 */

public class WellatraMediaCenterUploadResultVO extends BaseVO {

    public String name;
    public String url;
    public int width;
    public int height;
    /**
     * Held as an int, so a size above 2147483647 cannot be represented.
     */
    public int fileSize;
    /**
     * Separate from RiskInfoVO.mediaId; nothing here keeps the two values equal.
     */
    public long mediaId;
    public RiskInfoVO riskInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setMediaId(long mediaId) {
        this.mediaId = mediaId;
    }

    public RiskInfoVO getRiskInfo() {
        return riskInfo;
    }

    public void setRiskInfo(RiskInfoVO riskInfo) {
        this.riskInfo = riskInfo;
    }

    public long getMediaId() {
        return mediaId;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * WellatraMediaCenterUploadResultVO and must be created through one. Through BaseVO it is
     * Serializable as well.
     */
    public class RiskInfoVO extends BaseVO {

        /**
         mediaId(long, optional): 媒体id ,
         level(int, optional): 等级 ,
         label(int, optional): 标签
         **/

        public long mediaId;
        /**
         * level and label stay 0 when never set.
         */
        public int level;
        public int label;

        public long getMediaId() {
            return mediaId;
        }

        public void setMediaId(long mediaId) {
            this.mediaId = mediaId;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLabel() {
            return label;
        }

        public void setLabel(int label) {
            this.label = label;
        }
    }


}
