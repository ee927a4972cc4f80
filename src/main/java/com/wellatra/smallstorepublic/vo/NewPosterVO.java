/*
 * Poster response with mini program and H5 QR codes, their watermark image URLs and the H5 link.
 * NewSharePosterActivity.onPosterLoaded copies each field into a PosterVO.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.vo.BaseVO;

public class NewPosterVO extends BaseVO {
    public String xcxQrCode;//小程序分享渠道二维码
    /**
     * Watermark image URL for the mini program poster, copied into the PosterVO's mini app bill
     * URL.
     */
    public String xcxWaterMarkUrl;
    /**
     * Watermark image URL for the H5 poster, copied into the PosterVO's official account bill URL.
     */
    public String h5WaterMarkUrl;

    public String h5Url;//分享渠道链接
    public String h5QrCode;//H5分享渠道二维码

    public String getXcxQrCode() {
        return xcxQrCode;
    }

    public void setXcxQrCode(String xcxQrCode) {
        this.xcxQrCode = xcxQrCode;
    }

    public String getXcxWaterMarkUrl() {
        return xcxWaterMarkUrl;
    }

    public void setXcxWaterMarkUrl(String xcxWaterMarkUrl) {
        this.xcxWaterMarkUrl = xcxWaterMarkUrl;
    }

    public String getH5WaterMarkUrl() {
        return h5WaterMarkUrl;
    }

    public void setH5WaterMarkUrl(String h5WaterMarkUrl) {
        this.h5WaterMarkUrl = h5WaterMarkUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getH5QrCode() {
        return h5QrCode;
    }

    public void setH5QrCode(String h5QrCode) {
        this.h5QrCode = h5QrCode;
    }
}
