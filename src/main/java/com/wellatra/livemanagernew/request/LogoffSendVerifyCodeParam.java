/*
 * Request built on LiveBaseParam rather than LiveNewBaseParam, unlike most requests here. The area
 * code and phone are both fixed at construction and have only getters.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

/**
 * 发送注销验证码的参数：区号与手机号
 */
public class LogoffSendVerifyCodeParam extends LiveBaseParam {
    public String areaCode;
    public String phone;

    public LogoffSendVerifyCodeParam(String areaCode, String phone) {
        this.areaCode = areaCode;
        this.phone = phone;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPhone() {
        return phone;
    }
}
