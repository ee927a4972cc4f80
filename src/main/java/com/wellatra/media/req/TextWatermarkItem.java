/*
 * Serializable description of one text watermark: the text plus its font, fontsize, fill, gravity,
 * dx, dy, degree, dissolve and order settings. It is the element type of ImageWatermarkReq's text
 * list.
 */
package com.wellatra.media.req;

import java.io.Serializable;

public class TextWatermarkItem implements Serializable {
    /**
     * The numeric fields are boxed Float and Integer values, so they stay null until set, and null
     * can be told apart from 0.
     */
    public Float degree;
    public Float dissolve;
    public Float dx;
    public Float dy;
    /**
     * fill, font and gravity are plain strings, and nothing here checks their values.
     */
    public String fill;
    public String font;
    public Float fontsize;
    public String gravity;
    public Integer order;
    public String text;

    public Float getDegree() {
        return degree;
    }

    public Float getDissolve() {
        return dissolve;
    }

    public Float getDx() {
        return dx;
    }

    public Float getDy() {
        return dy;
    }

    public String getFill() {
        return fill;
    }

    public String getFont() {
        return font;
    }

    public Float getFontsize() {
        return fontsize;
    }

    public String getGravity() {
        return gravity;
    }

    public Integer getOrder() {
        return order;
    }

    public String getText() {
        return text;
    }

    public void setDegree(Float degree) {
        this.degree = degree;
    }

    public void setDissolve(Float dissolve) {
        this.dissolve = dissolve;
    }

    public void setDx(Float dx) {
        this.dx = dx;
    }

    public void setDy(Float dy) {
        this.dy = dy;
    }

    public void setFill(String fill) {
        this.fill = fill;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setFontsize(Float fontsize) {
        this.fontsize = fontsize;
    }

    public void setGravity(String gravity) {
        this.gravity = gravity;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setText(String text) {
        this.text = text;
    }
}
