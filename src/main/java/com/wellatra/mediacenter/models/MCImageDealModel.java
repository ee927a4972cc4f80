/*
 * Describes one image to crop, scale down or compress, given by its URL and pixel size.
 */
package com.wellatra.mediacenter.models;

public class MCImageDealModel {
    /**
     * 裁剪、压缩处理的图片url
     */
    public String url;

    /**
     * 是否缩略
     */
    public boolean needScale = false;

    /**
     * 裁剪图片高度，单位px（缩略图所需参数）
     */
    public int h;

    /**
     * 裁剪图片宽度，单位px（缩略图所需参数）
     */
    public int w;

    /**
     * 图片缩略质量（缩略图所需参数）
     */
    public int quality;

    /**
     * 图片缩放（压缩图所需参数）
     */
    public int scale;


    public MCImageDealModel() {
    }


    /**
     * Thumbnail form: sets url, size and quality only, leaving needScale false and scale at zero.
     */
    public MCImageDealModel(String url, int w, int h, int quality) {
        this.url = url;
        this.w = w;
        this.h = h;
        this.quality = quality;
    }
}
