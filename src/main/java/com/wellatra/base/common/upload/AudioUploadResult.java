/*
 * The upload result for audio, which adds an AudioDetail with a BigDecimal duration to the
 * inherited Result fields; detail stays null until setDetail runs.
 */
package com.wellatra.base.common.upload;

import java.io.Serializable;
import java.math.BigDecimal;

public class AudioUploadResult extends Result {

    public AudioDetail detail;

    /**
     * The Integer is unboxed into the inherited int height, so passing null throws
     * NullPointerException.
     */
    public void setHeight(Integer height) {
        this.height = height;
    }

    public static class AudioDetail implements Serializable {
        public BigDecimal duration;

        public BigDecimal getDuration() {
            return duration;
        }

        public void setDuration(BigDecimal duration) {
            this.duration = duration;
        }
    }

    public AudioDetail getDetail() {
        return detail;
    }

    public void setDetail(AudioDetail detail) {
        this.detail = detail;
    }
}
