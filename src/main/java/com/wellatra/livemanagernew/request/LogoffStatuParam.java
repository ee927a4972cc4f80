/*
 * Request on LiveBaseParam that names the area code zone, while LogoffSendVerifyCodeParam calls it
 * areaCode. Both values are fixed at construction.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

/**
 * 查询账号注销状态的参数：区号与手机号
 */
public class LogoffStatuParam extends LiveBaseParam {
    public String zone;
    public String phone;

    public LogoffStatuParam(String zone, String phone) {
        this.zone = zone;
        this.phone = phone;
    }

    public String getZone() {
        return zone;
    }

    public String getPhone() {
        return phone;
    }
}
