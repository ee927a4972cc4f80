/*
 * Holds the phone number, verification code, country code and message id for a login request. It
 * extends BaseParam rather than LiveBaseParam, so it carries only the fields of that base.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

 /**
 *
 * 登入请求参数.
 */

public class LoginParam extends BaseParam {
    public String phone;
    public String verifyCode;
    public String countryCode;
    public String msgId;

    /**
     * The four strings are stored exactly as given, with no checks, so null or empty values pass
     * through unchanged.
     */
    public LoginParam(String phone, String verifyCode, String countryCode, String msgId) {
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.countryCode = countryCode;
        this.msgId = msgId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * Joins all four fields into one line and quotes each value; a null field prints as the text
     * null inside the quotes.
     */
    @Override
    public String toString() {
        return "LoginParam{" +
                "phone='" + phone + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", msgId='" + msgId + '\'' +
                '}';
    }
}
