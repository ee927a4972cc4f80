/*
 * Carries the values for a phone login: number, verify code, country code, message id and two key
 * strings. The only constructor sets all six at once. phone, verifyCode, countryCode and msgId
 * have getters and setters. shortKey and encryptKey are reached only through their public fields.
 */
package com.wellatra.livemanager.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class LoginParam extends BaseParam {

    /**
     * 手机号
     */
    public String phone;

    /**
     * 验证码
     */
    public String verifyCode;

    /**
     * 区号
     */
    public String countryCode;

    /**
     * 消息id
     */
    public String msgId;

    /**
     * shortKey
     **/
    public String shortKey;

    /**
     * encryptKey
     **/
    public String encryptKey;

    /**
     * Six string arguments in a fixed order: phone, verifyCode, countryCode, msgId, shortKey,
     * encryptKey. Because all are strings, a misordered call still compiles.
     */
    public LoginParam(String phone, String verifyCode, String countryCode, String msgId, String shortKey, String encryptKey) {
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.countryCode = countryCode;
        this.msgId = msgId;
        this.shortKey = shortKey;
        this.encryptKey = encryptKey;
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

    @Override
    public String toString() {
        // Lists all six fields, including both key strings, as name='value' pairs in declaration
        // order; a null field prints as the text null, e.g. phone='null'.
        return "LoginParam{" +
                "phone='" + phone + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", msgId='" + msgId + '\'' +
                ", shortKey='" + shortKey + '\'' +
                ", encryptKey='" + encryptKey + '\'' +
                '}';
    }
}
