/*
 * Carries an area code, phone number, verify code and message id for confirming a verify code. The
 * constructor sets all four, and each has a plain getter and setter.
 */
package com.wellatra.livemanager.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class LogoffConfirmVerifyCodeParam extends LiveBaseParam {

    /**
     * 区号
     */
    public String areaCode;

    /**
     * 手机号
     */
    public String phone;

    /**
     * 验证码
     **/
    public String verifyCode;

    /**
     * 消息id
     */
    public String msgId;

    /**
     * Arguments go areaCode, phone, verifyCode, msgId. The value commented here as area code is
     * named countryCode in LoginParam and ValidateCodeParam, so copying between them needs the
     * field mapped by name.
     */
    public LogoffConfirmVerifyCodeParam(String areaCode, String phone, String verifyCode, String msgId) {
        this.areaCode = areaCode;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.msgId = msgId;
    }

    public String getAreaCode() {
        return areaCode;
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

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

}
