/*
 * Holds the settings for a text line in a watermark: its start index, color, limit, line type and
 * width, each held as a nullable value with plain bean accessors.
 */
package com.wellatra.mediacenter.models.water;

import java.io.Serializable;

public class TextLine implements Serializable {
    /**
     * Boxed fields stay null until they are set, and the getters return Integer rather than int,
     * so reading an unset value does not throw.
     */
    public Integer beginIndex;
    public String color;
    public Integer limit;
    public String lineType;
    public Integer lineWidth;

    public Integer getBeginIndex() {
        return beginIndex;
    }

    public String getColor() {
        return color;
    }

    public Integer getLimit() {
        return limit;
    }

    public String getLineType() {
        return lineType;
    }

    public Integer getLineWidth() {
        return lineWidth;
    }

    public void setBeginIndex(Integer beginIndex) {
        this.beginIndex = beginIndex;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setLineWidth(Integer lineWidth) {
        this.lineWidth = lineWidth;
    }
}
