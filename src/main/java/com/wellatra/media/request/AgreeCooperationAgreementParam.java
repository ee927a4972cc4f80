/*
 * Carries the channel type, phone and status sent when an anchor confirms a cooperation agreement,
 * on top of whatever LiveBaseParam adds.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.request.LiveBaseParam;

/**
 * 主播确认协议接口参数.
 *
 */

public class AgreeCooperationAgreementParam extends LiveBaseParam {


    /**
     * channelType : 0
     * phone : string
     * status : 0
     */

    public int channelType;
    public String phone;
    public int status;


    /**
     * There is no constructor, so channelType and status read 0 and phone reads null until a
     * setter or a direct field write assigns them.
     */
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
