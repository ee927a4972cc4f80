/*
 * Carries an anchor's identity-certification details: the holder's name, card number, validity
 * start and end, a long-term flag and references to the two card images. The dates stay as strings
 * and are never parsed here. Every field is public and is also exposed through a getter and setter
 * with no checks.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

public class AnchorCertificationInfoVo extends BaseVO {
    public String userName;
    public String cardNo;
    public String cardStartDate;
    public String cardEndDate;
    /**
     * Primitive boolean, so an instance where this was never set reports false from isLongTerm;
     * nothing here clears or checks cardEndDate when it is true.
     */
    public boolean longTerm;
    public String idCardFront;
    public String idCardBack;


    public String getCardEndDate() {
        return cardEndDate;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardStartDate() {
        return cardStartDate;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isLongTerm() {
        return longTerm;
    }

    public void setCardEndDate(String cardEndDate) {
        this.cardEndDate = cardEndDate;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardStartDate(String cardStartDate) {
        this.cardStartDate = cardStartDate;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setLongTerm(boolean longTerm) {
        this.longTerm = longTerm;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
