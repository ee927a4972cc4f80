/*
 * Reports an account logoff application (reason, apply time, phone, zone and status), all as
 * strings in a serializable bean. The apply time is kept as text, so no parsing or time-zone
 * handling happens here.
 */
package com.wellatra.livemanager.response;

import java.io.Serializable;

public class LogoffStatusResp implements Serializable {

    public String applyReason;
    public String applyTime;
    public String phone;
    /**
     * Free text; no method maps it to a set of states or checks its value.
     */
    public String status;/*注销状态 */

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

    public String getStatus() {
        return status;
    }

    public String getZone() {
        return zone;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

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
