/*
 * ID card details: authentication flag, front and back image URLs, card id, holder name and
 * number. The setters let a caller build one to place in ConfirmBizInfoReqRequestVO.idCardInfo.
 * ConfirmOrderBizInfoVO returns the same type, so a received card can be passed on unchanged.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

public class IdCardInfoVo extends BaseVO {
    /**
     * A boxed Boolean with no getter, so null means no value was given.
     */
    public Boolean authenticated;
    public String idCardBackUrl;
    public String idCardFrontUrl;
    /**
     * A boxed Long, so null means no card id.
     */
    public Long idCardId;
    public String idCardName;
    public String idCardNo;

    public Long getIdCardId() {
        return idCardId;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setAuthenticated(Boolean authenticated) {
        this.authenticated = authenticated;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public void setIdCardId(Long idCardId) {
        this.idCardId = idCardId;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
