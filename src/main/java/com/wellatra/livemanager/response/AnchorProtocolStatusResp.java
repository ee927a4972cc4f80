/*
 * Holds an anchor's protocol status as four strings: audit status, card number, name and sign
 * status. Status values are raw text with no enum or validation, so callers must compare them as
 * strings.
 */
package com.wellatra.livemanager.response;

import java.io.Serializable;

public class AnchorProtocolStatusResp  implements Serializable {

    public String auditStatus;
    public String idCard;
    public String name;
    /**
     * The accessors are getSignStatue and setSignStatue, so bean-based mappers see this property
     * as signStatue.
     */
    public String signStatue;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignStatue() {
        return signStatue;
    }

    public void setSignStatue(String signStatue) {
        this.signStatue = signStatue;
    }
}
