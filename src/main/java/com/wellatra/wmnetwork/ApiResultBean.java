/*
 * Holds one API response envelope as Gson maps it from JSON: a result code, an error message, a
 * payload of caller-chosen type D, and two tracking strings. isSuccess decides success from the
 * result code alone and never looks at the payload.
 */
package com.wellatra.wmnetwork;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResultBean<D> implements Serializable {
    /**
     * Gson fills this from the JSON key resultcode, and it is the only field that isSuccess reads.
     */
    @SerializedName("resultcode")
    public String errCode;
    @SerializedName("errmsg")
    public String errMsg;
    @SerializedName("data")
    public D data;
    public static final String API_RESULT_OK = "0";
    @SerializedName("globalTicket")
    public String globalTicket;
    @SerializedName("monitorTrackId")
    public String monitorTrackId;

    public ApiResultBean() {
    }

    public D getData() {
        return this.data;
    }

    public String getErrCode() {
        return this.errCode;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public String getGlobalTicket() {
        return this.globalTicket;
    }

    public String getMonitorTrackId() {
        return this.monitorTrackId;
    }

    /**
     * True only when errCode equals "0", the same value as API_RESULT_OK; a null code or any other
     * code, such as "1", gives false whatever data holds.
     */
    public boolean isSuccess() {
        return "0".equals(this.errCode);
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
}
