/*
 * Carries only the phone, set through setPhone after construction and null until then.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

/**
 * 主播协议签署状态查询参数: the anchor's phone.
 */
public class AnchorProtocolCheckParam extends BaseParam {
    public String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
