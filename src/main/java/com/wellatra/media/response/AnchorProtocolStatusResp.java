/*
 * Holds an anchor's protocol audit and signing status together with an identity name and number,
 * all as plain strings with public fields and pass-through accessors.
 */
package com.wellatra.media.response;

import java.io.Serializable;

public class AnchorProtocolStatusResp implements Serializable {
    /**
     * Statuses are raw strings; this class accepts any value and defines no allowed set.
     */
    public String auditStatus;
    public String idCard;
    public String name;
    public String signStatue;

    public AnchorProtocolStatusResp() {
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getSignStatue() {
        return signStatue;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSignStatue(String signStatue) {
        this.signStatue = signStatue;
    }
}
