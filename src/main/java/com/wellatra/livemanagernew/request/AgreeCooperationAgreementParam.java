/*
 * Plain data holder for a channel type, a phone number and a status. It adds public fields with
 * matching accessors to LiveBaseParam, so values can be set either directly or through the
 * setters.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class AgreeCooperationAgreementParam extends LiveBaseParam {

    /**
     * 渠道
     */
    public int channelType;

    public String phone;

    /**
     * 协议状态
     */
    public int status;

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
