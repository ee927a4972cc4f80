/*
 * Carries an account's logoff state: the reason and time of the logoff request, the status, and
 * the account's phone and zone. All values are strings, each with a getter and setter.
 */
package com.wellatra.livemanagernew.response;

import java.io.Serializable;

/**
 * 功能描述：查询注销状态，申请注销返回对象
 */
public class LogoffStatusResp implements Serializable {

    /**
     * 申请注销原因
     */
    public String applyReason;

    /**
     * 申请注销时间
     */
    public String applyTime;

    public String phone;

    /**
     *  注销状态
     */
    public String status;

    public String zone;

    public String getApplyReason() {
        return applyReason;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * status is free text, and nothing here limits it to known states.
     */
    public String getStatus() {
        return status;
    }

    public String getZone() {
        return zone;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    /**
     * applyTime is kept as text and no format is enforced here, so callers must parse it
     * themselves.
     */
    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
