/*
 * Reports an anchor's protocol audit status and signing status together with the name and ID card
 * value. All four are plain strings behind getters and setters.
 */
package com.wellatra.livemanagernew.response;

import java.io.Serializable;

public class AnchorProtocolStatusResp implements Serializable {

    public String auditStatus;
    public String idCard;
    public String name;
    public String signStatue;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    /**
     * The field and its accessors are spelled signStatue, so anything that maps this object by
     * name uses that spelling.
     */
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
