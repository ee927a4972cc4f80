/*
 * Request body for saving edits to an existing coupon template, which CouponEditPresenter.save
 * passes unchanged to the model. Each field is public and also has a plain getter and setter, so
 * code can write it either way with the same effect. Nothing here checks the values or how they
 * relate to each other.
 */
package com.wellatra.smallstoremarket.coupon.requestvo;

import com.wellatra.smallstorepublic.vo.EcBaseParam;

public class CouponEditParam extends EcBaseParam {

    /**
     * A boxed Long, as in the other coupon params, so it stays null until it is assigned.
     */
    public Long cardTemplateId;
    public int settingVersion;
    public int expireDateType;
    /**
     * Kept apart from settingVersion above; the two are stored and returned independently.
     */
    public int version;
    public int expDayCount;
    /**
     * Boxed, so it can be left null when unset, whereas startDate below is a primitive long that
     * reads 0 when never assigned.
     */
    public Long expireDate;
    public String couponDesc;
    public long startDate;
    public int startDayCount;
    public String useNotice;

    public Long getCardTemplateId() {
        return cardTemplateId;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public int getExpDayCount() {
        return expDayCount;
    }

    public Long getExpireDate() {
        return expireDate;
    }

    public int getExpireDateType() {
        return expireDateType;
    }

    public int getSettingVersion() {
        return settingVersion;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getStartDayCount() {
        return startDayCount;
    }

    public String getUseNotice() {
        return useNotice;
    }

    public int getVersion() {
        return version;
    }

    public void setCardTemplateId(Long cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setExpDayCount(int expDayCount) {
        this.expDayCount = expDayCount;
    }

    public void setExpireDate(Long expireDate) {
        this.expireDate = expireDate;
    }

    public void setExpireDateType(int expireDateType) {
        this.expireDateType = expireDateType;
    }

    public void setSettingVersion(int settingVersion) {
        this.settingVersion = settingVersion;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStartDayCount(int startDayCount) {
        this.startDayCount = startDayCount;
    }

    public void setUseNotice(String useNotice) {
        this.useNotice = useNotice;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
