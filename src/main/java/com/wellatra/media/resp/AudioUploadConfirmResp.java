/*
 * Carries the metadata returned once an audio upload is confirmed, adding a duration detail,
 * height and width to the fields inherited from GenericUploadConfirmResp. Each field is public and
 * also has a plain getter and setter.
 */
package com.wellatra.media.resp;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 音频文件的元数据
 */
public class AudioUploadConfirmResp extends GenericUploadConfirmResp {

    /**
     * 音频信息详情
     */
    public AudioDetail detail;

    /**
     * 音频高度
     */
    public Integer height;

    /**
     * 音频宽度
     */
    public Integer width;


    public AudioDetail getDetail() {
        return detail;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getWidth() {
        return width;
    }

    public void setDetail(AudioDetail detail) {
        this.detail = detail;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }


    /**
     * 音频信息详情
     */
    public static class AudioDetail implements Serializable {
        /**
         * 音频时长
         */
        public BigDecimal duration;

        /**
         * Duration is a BigDecimal, so a fractional length keeps its exact decimal value; it is
         * null until set.
         */
        public BigDecimal getDuration() {
            return duration;
        }

        public void setDuration(BigDecimal duration) {
            this.duration = duration;
        }
    }
}
