/*
 * Request keyed by a single phone number, which is set through setPhone and read through getPhone.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

/**
 * 查询主播协议与认证状态的参数
 */
public class AnchorProtocolCheckParam extends LiveNewBaseParam {
    public String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
