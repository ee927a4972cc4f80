/*
 * Bundles a phone number, an entered verification code, a country code, a message id, a short key
 * and an encryption key. The constructor sets all six at once.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class LoginParam extends BaseParam {

    public String phone;
    public String verifyCode;              // 输入验证码
    public String countryCode;             // 国家区号
    public String msgId;                   // 消息Id
    public String shortKey;                // 短key
    /**
     * shortKey and encryptKey have no accessors and can be read or changed only through these
     * public fields.
     */
    public String encryptKey;              // 密钥

    /**
     * All six arguments are Strings, so a swapped pair still compiles. Keep the order phone,
     * verifyCode, countryCode, msgId, shortKey, encryptKey.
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
        // Lists all six fields in declaration order, each in quotes; a null field prints as null
        // inside the quotes.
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
