/*
 * Carries the area code, phone number, verification code and message id. The constructor sets all
 * four, and each is also exposed through a getter and setter.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class LogoffConfirmVerifyCodeParam extends LiveBaseParam {

    /**
     * 国家编号
     */
    public String areaCode;

    /**
     * 手机号
     */
    public String phone;

    /**
     * 验证码
     */
    public String verifyCode;

    /**
     * 消息Id
     */
    public String msgId;

    /**
     * All four arguments are Strings, taken in the order areaCode, phone, verifyCode, msgId. A
     * mismatched order still compiles, so callers must keep this order.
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
