/*
 * Serializable holder for five URL strings, named for official-account and mini-app QR codes and
 * bills plus mini goods; each has a plain getter and setter that store and return the value
 * exactly as given, with no checks or defaults.
 */
package com.wellatra.base.vo;

/**
 * Des：二维码信息
 */
public class PosterVO extends BaseVO {
    /**
     * Unlike some other value classes here, none of these getters substitutes anything for null.
     */
    public String officialAccountQrCodeUrl;
    public String officialAccountBillUrl;
    public String miniAppsQrcodeUrl;
    public String miniAppsBillUrl;
    public String miniGoodsUrl;


    public String getMiniAppsBillUrl() {
        return miniAppsBillUrl;
    }

    public String getMiniAppsQrcodeUrl() {
        return miniAppsQrcodeUrl;
    }

    public String getMiniGoodsUrl() {
        return miniGoodsUrl;
    }

    public String getOfficialAccountBillUrl() {
        return officialAccountBillUrl;
    }

    public String getOfficialAccountQrCodeUrl() {
        return officialAccountQrCodeUrl;
    }

    public void setMiniAppsBillUrl(String miniAppsBillUrl) {
        this.miniAppsBillUrl = miniAppsBillUrl;
    }

    public void setMiniAppsQrcodeUrl(String miniAppsQrcodeUrl) {
        this.miniAppsQrcodeUrl = miniAppsQrcodeUrl;
    }

    public void setMiniGoodsUrl(String miniGoodsUrl) {
        this.miniGoodsUrl = miniGoodsUrl;
    }

    public void setOfficialAccountBillUrl(String officialAccountBillUrl) {
        this.officialAccountBillUrl = officialAccountBillUrl;
    }

    public void setOfficialAccountQrCodeUrl(String officialAccountQrCodeUrl) {
        this.officialAccountQrCodeUrl = officialAccountQrCodeUrl;
    }
}
