/*
 * Gson-mapped envelope for one API response, with a generic payload under "data" and beside it a
 * status code, a message and two tracing identifiers. Each field is bound to its JSON key by
 * @SerializedName. isSuccess decides the outcome from the status code alone. The class is
 * Serializable, but Java serialization only succeeds when the actual D value is serializable too.
 */
package com.wellatra.hybrid.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResultBean<D> implements Serializable {

    /**
     * This is the only status value that isSuccess accepts. The comparison is on text, so "00" or
     * " 0" does not count as success.
     */
    public static final String API_RESULT_OK = "0";
    /**
     * data : {}
     * errcode : 0
     * errmsg : 操作成功
     * globalTicket : 3D64F533-6AB6-C411-073A-E92EEB6CEB85
     */

    /**
     * data中的业务数据
     */
    @SerializedName("data")
    public D data;

    /**
     * errcode : 0 状态码，0:成功
     */
    @SerializedName("errcode")
    public String errCode;

    /**
     * errmsg : 操作成功 跟状态码相对应的描述
     */
    @SerializedName("errmsg")
    public String errMsg;

    /**
     * globalTicket : 3D64F533-6AB6-C411-073A-E92EEB6CEB85 问题定位ticket
     */
    @SerializedName("globalTicket")
    public String globalTicket;


    /**
     * 链路监控追踪ID
     */
    @SerializedName("monitorTrackId")
    public String monitorTrackId;


    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getGlobalTicket() {
        return globalTicket;
    }

    public void setGlobalTicket(String globalTicket) {
        this.globalTicket = globalTicket;
    }

    public String getMonitorTrackId() {
        return monitorTrackId;
    }

    public void setMonitorTrackId(String monitorTrackId) {
        this.monitorTrackId = monitorTrackId;
    }

    /**
     * The constant is on the left of equals, so a response without "errcode" leaves errCode null
     * and gives false instead of throwing.
     */
    public boolean isSuccess() {
        return API_RESULT_OK.equals(errCode);
    }

    @Override
    public String toString() {
        // The payload prints through its own toString, and any unset field appears as the text
        // "null".
        return "ApiResultBean{" +
                "data=" + data +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", globalTicket='" + globalTicket + '\'' +
                ", monitorTrackId='" + monitorTrackId + '\'' +
                '}';
    }
}
