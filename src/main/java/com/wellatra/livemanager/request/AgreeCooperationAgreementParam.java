/*
 * Mutable holder for three request values: an agreement status code, a channel type code and a
 * phone number. Each sits in a public field with a plain getter and setter, and both int fields
 * stay 0 until set.
 */
package com.wellatra.livemanager.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class AgreeCooperationAgreementParam extends LiveBaseParam {

    /**
     * 协议状态
     */
    public int status;

    /**
     * 渠道类型
     */
    public int channelType;

    /**
     * 手机号
     */
    public String phone;

    public int getChannelType() {
        return channelType;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
