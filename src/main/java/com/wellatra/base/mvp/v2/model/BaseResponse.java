/*
 * Holds a server reply parsed by Gson: the business payload in data, plus an error code and
 * message taken either from top-level errcode/errmsg fields or from a nested code object. The
 * error getters prefer code when it is present, so callers see one error whichever shape the reply
 * uses.
 */
package com.wellatra.base.mvp.v2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 响应结构，业务数据以 data 套入 BaseResponse 解析
 */
public class BaseResponse<D> implements Serializable {

    @SerializedName("errmsg")
    public String errorMsg;

    @SerializedName("errcode")
    public String errorCode;

    public String globalTicket;
    public String monitorTrackId;
    public D data;
    public Code code;

    public D getData() {
        return data;
    }

    public String getErrorCode() {
        // A non-null code wins even when its own fields are null, so a code with a null errCode
        // yields null rather than errorCode.
        if (code != null) {
            return code.getErrCode();
        }
        return errorCode;
    }

    public String getErrorMsg() {
        if (code != null) {
            return code.getErrMsg();
        }
        return errorMsg;
    }

    public String getGlobalTicket() {
        return globalTicket;
    }

    public String getMonitorTrackId() {
        return monitorTrackId;
    }

    public void setData(D data) {
        this.data = data;
    }

    /**
     * Setters write only the top-level fields, so their values stay hidden from the getters while
     * code is non-null.
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGlobalTicket(String globalTicket) {
        this.globalTicket = globalTicket;
    }

    public void setMonitorTrackId(String monitorTrackId) {
        this.monitorTrackId = monitorTrackId;
    }

    /**
     * This class keeps no status: the getter always returns null and setStatus stores nothing.
     */
    public Integer getStatus() {
        return null;
    }

    public void setStatus(Integer s) {
    }

    public static class Code implements Serializable {
        public String errCode;
        public String errMsg;

        public String getErrCode() {
            return errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }
}
