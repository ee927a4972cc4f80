/*
 * Holds an anchor's identity-document details: the front and back document images as strings, the
 * holder's name and card number, and the validity window. It extends BaseVO and adds only plain
 * fields with getters and setters, and nothing here checks or parses the values.
 */
package com.wellatra.livemanagernew.response;

import com.wellatra.base.vo.BaseVO;

/**
 * 主播证件信息
 */
public class AnchorCertificationInfoVo extends BaseVO {
    /**
     * 证件正面
     */
    public String idCardFront;

    /**
     * 证件反面
     */
    public String idCardBack;

    /**
     * 姓名
     */
    public String userName;

    /**
     * 证件号码
     */
    public String cardNo;

    /**
     * 证件有效期开始时间
     */
    public String cardStartDate;

    /**
     * 证件有效期结束时间
     */
    public String cardEndDate;

    /**
     * 是否证件长期有效
     */
    public boolean longTerm;

    /**
     * The start and end dates are free-form strings, so whatever format the sender used reaches
     * callers unchanged.
     */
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

    /**
     * longTerm is a primitive boolean, so it reads false until set, while the string fields start
     * as null.
     */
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
