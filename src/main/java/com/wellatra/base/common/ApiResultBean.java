/*
 * Generic envelope for an API response, where D is the payload type, mapped by Gson from the JSON
 * keys data, errcode, errmsg, globalTicket and monitorTrackId. Success depends on the error code
 * alone, not on whether data is present. Java serialization of an instance also works only when
 * the D payload is serializable.
 */
package com.wellatra.base.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResultBean<D> implements Serializable {
    /**
     * Only the exact string "0" counts as success, so a null code or "00" fails.
     */
    public static final String API_RESULT_OK = "0";
    @SerializedName("data")
    public D data;
    @SerializedName("errcode")
    public String errCode;
    @SerializedName("errmsg")
    public String errMsg;
    @SerializedName("globalTicket")
    public String globalTicket;
    @SerializedName("monitorTrackId")
    public String monitorTrackId;

    public D getData() {
        return data;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getGlobalTicket() {
        return globalTicket;
    }

    public String getMonitorTrackId() {
        return monitorTrackId;
    }

    /** 判断业务是否成功 */
    public boolean isSuccess() {
        // Calling equals on the constant means a null errCode gives false instead of throwing.
        return API_RESULT_OK.equals(errCode);
    }

    public void setData(D data) {
        this.data = data;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setGlobalTicket(String globalTicket) {
        this.globalTicket = globalTicket;
    }

    public void setMonitorTrackId(String monitorTrackId) {
        this.monitorTrackId = monitorTrackId;
    }

    @Override
    public String toString() {
        return "ApiResultBean{"
                + "data="
                + data
                + ", errCode='"
                + errCode
                + '\''
                + ", errMsg='"
                + errMsg
                + '\''
                + ", globalTicket='"
                + globalTicket
                + '\''
                + ", monitorTrackId='"
                + monitorTrackId
                + '\''
                + '}';
    }
}
