/*
 * Extends LiveBaseParam rather than BaseParam; the phone stays null until setPhone is called.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.request.LiveBaseParam;

/**
 * 创建直播前置校验参数: the anchor's phone.
 */
public class CreateLSPreCheckParam extends LiveBaseParam {
    public String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
