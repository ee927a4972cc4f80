/*
 * Carries the values for an ID-card recognition request. The only constructor fixes the two
 * card-image URLs and the phone number. The verify type, user name and ID number start as 0 or
 * null and are filled later through setters. No accessor checks its input, so null or blank
 * strings pass through unchanged.
 */
package com.wellatra.livemanager.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class IDCardOCRParam extends LiveBaseParam {

    /**
     * 手机号
     */
    public String phone;

    /**
     * 认证类型
     */
    public int verifyType;

    /**
     * 正面照url
     */
    public String idCardPositiveUrl;

    /**
     * 背面照url
     */
    public String idCardNegativeUrl;

    /**
     * 姓名
     */
    public String userName;

    /**
     * 身份证ID
     */
    public String userIdNumber;


    /**
     * Arguments go front URL, back URL, then phone. All three are strings, so swapping the first
     * two still compiles but stores each image in the wrong field.
     */
    public IDCardOCRParam(String idCardPositiveUrl, String idCardNegativeUrl, String phone) {
        this.idCardPositiveUrl = idCardPositiveUrl;
        this.idCardNegativeUrl = idCardNegativeUrl;
        this.phone = phone;
    }

    public String getIdCardNegativeUrl() {
        return idCardNegativeUrl;
    }

    public String getIdCardPositiveUrl() {
        return idCardPositiveUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserIdNumber() {
        return userIdNumber;
    }

    public String getUserName() {
        return userName;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setIdCardNegativeUrl(String idCardNegativeUrl) {
        this.idCardNegativeUrl = idCardNegativeUrl;
    }

    public void setIdCardPositiveUrl(String idCardPositiveUrl) {
        this.idCardPositiveUrl = idCardPositiveUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserIdNumber(String userIdNumber) {
        this.userIdNumber = userIdNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }


}
