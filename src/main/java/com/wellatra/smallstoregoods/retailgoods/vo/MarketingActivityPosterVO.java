/*
 * Holds the URLs a marketing activity poster needs, as separate getter and setter pairs for
 * several QR code images and an original link. No setter checks its input, so any field may be
 * null, and the reader decides which of them to show.
 */
package com.wellatra.smallstoregoods.retailgoods.vo;

import com.wellatra.base.vo.BaseVO;

public class MarketingActivityPosterVO extends BaseVO {
    public String h5QrCodeUrl;
    public String miniQrCodeUrl;
    public String h5OriginalUrl;
    public String officialAccountQrCodeUrl;
    public String miniAppsQrCodeUrl;

    public String getH5QrCodeUrl() {
        return h5QrCodeUrl;
    }

    public void setH5QrCodeUrl(String h5QrCodeUrl) {
        this.h5QrCodeUrl = h5QrCodeUrl;
    }

    public String getMiniQrCodeUrl() {
        return miniQrCodeUrl;
    }

    public void setMiniQrCodeUrl(String miniQrCodeUrl) {
        this.miniQrCodeUrl = miniQrCodeUrl;
    }

    public String getH5OriginalUrl() {
        return h5OriginalUrl;
    }

    public void setH5OriginalUrl(String h5OriginalUrl) {
        this.h5OriginalUrl = h5OriginalUrl;
    }

    public String getOfficialAccountQrCodeUrl() {
        return officialAccountQrCodeUrl;
    }

    public void setOfficialAccountQrCodeUrl(String officialAccountQrCodeUrl) {
        this.officialAccountQrCodeUrl = officialAccountQrCodeUrl;
    }

    public String getMiniAppsQrCodeUrl() {
        return miniAppsQrCodeUrl;
    }

    public void setMiniAppsQrCodeUrl(String miniAppsQrCodeUrl) {
        this.miniAppsQrCodeUrl = miniAppsQrCodeUrl;
    }
}
