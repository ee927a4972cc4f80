/*
 * Holds one ID card record of a customer and converts it to IdCardInfoVo through toIdCardInfoVo.
 * Its boxed fields stay null until set. Plain getters and setters read and write the public fields
 * directly.
 */
package com.wellatra.smallstoretrade.billing.vo.card;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.IdCardInfoVo;

public class CustomerCardVo extends BaseVO {
    /**
     * The card record's id, passed on as the card id by toIdCardInfoVo.
     */
    public Long id;
    /**
     * Exposed through getDefault and setDefault.
     */
    public Boolean isDefault;
    public String idcardName;
    public String idcardNumber;
    public String idcardFrontUrl;
    public String idcardBackUrl;
    /**
     * Not used by toIdCardInfoVo.
     */
    public Long wid;
    /**
     * Boxed, so getAuthenticated can return null when never set.
     */
    public Boolean authenticated;

    public Boolean getAuthenticated() {
        return authenticated;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public Long getId() {
        return id;
    }

    public String getIdcardBackUrl() {
        return idcardBackUrl;
    }

    public String getIdcardFrontUrl() {
        return idcardFrontUrl;
    }

    public String getIdcardName() {
        return idcardName;
    }

    public String getIdcardNumber() {
        return idcardNumber;
    }

    public Long getWid() {
        return wid;
    }

    public void setAuthenticated(Boolean authenticated) {
        this.authenticated = authenticated;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdcardBackUrl(String idcardBackUrl) {
        this.idcardBackUrl = idcardBackUrl;
    }

    public void setIdcardFrontUrl(String idcardFrontUrl) {
        this.idcardFrontUrl = idcardFrontUrl;
    }

    public void setIdcardName(String idcardName) {
        this.idcardName = idcardName;
    }

    public void setIdcardNumber(String idcardNumber) {
        this.idcardNumber = idcardNumber;
    }

    public void setWid(Long wid) {
        this.wid = wid;
    }

    /**
     * Copies six fields into a new IdCardInfoVo, mapping idcardNumber to setIdCardNo and id to
     * setIdCardId; isDefault and wid are not copied.
     */
    public IdCardInfoVo toIdCardInfoVo() {
        IdCardInfoVo vo = new IdCardInfoVo();
        vo.setIdCardNo(idcardNumber);
        vo.setIdCardName(idcardName);
        vo.setIdCardId(id);
        vo.setIdCardFrontUrl(idcardFrontUrl);
        vo.setIdCardBackUrl(idcardBackUrl);
        vo.setAuthenticated(authenticated);
        return vo;
    }
}
