/*
 * Describes an image watermark: the overlay image URL, its placement by position, coordinates and
 * offsets, its stacking order, its transparency and an optional filter. defaultImageWater gives a
 * preset with only the URL and coordinates filled in.
 */
package com.wellatra.mediacenter.models.water;

import java.io.Serializable;

public class ImageWaterMark implements Serializable {
    public String url;
    public Integer pos;
    public Integer x;
    public Integer y;
    public Integer offsetX;
    public Integer offsetY;
    public Integer order;
    public String transparency;
    public WaterMarkFilter process;


    /**
     * Builds the preset: a fixed asset URL at x 60 and y 310, while pos, offsets, order,
     * transparency and process stay null.
     */
    public static ImageWaterMark defaultImageWater(){
        ImageWaterMark imageWaterMark=new ImageWaterMark();
        imageWaterMark.setUrl("https://cdn2.example/saas/@assets/saas-fe-retail-h5-stc/image/order/create/cleanCus.png");
        imageWaterMark.setX(60);
        imageWaterMark.setY(310);
        return imageWaterMark;
    }

    /**
     * The int getters unbox Integer fields, so calling one whose field is still null, such as
     * getPos on the preset, throws NullPointerException.
     */
    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getOrder() {
        return order;
    }

    public int getPos() {
        return pos;
    }

    public WaterMarkFilter getProcess() {
        return process;
    }

    public String getTransparency() {
        return transparency;
    }

    public String getUrl() {
        return url;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setProcess(WaterMarkFilter process) {
        this.process = process;
    }

    public void setTransparency(String transparency) {
        this.transparency = transparency;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
