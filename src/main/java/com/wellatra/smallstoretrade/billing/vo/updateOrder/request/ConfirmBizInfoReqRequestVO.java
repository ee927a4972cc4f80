/*
 * Gathers the confirmation details sent with an order update: comment, delivery type and
 * coordinates, receiver address or self-pickup site, freight, ID card data, guide choice, roles
 * and delivery time. UpdateOrderRequestVO.getConfirmBizInfoReq creates an empty instance on first
 * read. Callers then fill it through the setters, and any field left unset stays null, or false
 * for selectGuide. The fields keep whatever objects the setters were given, so the caller and this
 * request share them.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.request;

import java.util.List;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.IdCardInfoVo;

import java.math.BigDecimal;

public class ConfirmBizInfoReqRequestVO extends BaseVO {
    public String comment;
    /**
     * Boxed, but its setter takes an int, so after any setter call it is never null; it is null
     * only while unset.
     */
    public Integer deliveryType;
    public Boolean enableSelectSelfPickup;
    public BigDecimal freightAmount;
    /**
     * The same IdCardInfoVo type that ConfirmOrderBizInfoVO returns, so a received card can be set
     * here as it is.
     */
    public IdCardInfoVo idCardInfo;
    public BigDecimal latitude;
    public BigDecimal longitude;
    public Long receiverAddressId;
    public Integer roleType;
    /**
     * A primitive, so it is false unless setSelectGuide(true) is called.
     */
    public boolean selectGuide;
    public Long selfPickupSiteId;
    public Long entireOrderWid;
    public List<RoleListRequestVO> roleList;
    /** The delivery time picked: its type and the time (DeliveryTimePicker). */
    public java.util.Map<String, Object> deliveryTimeInfo;

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Takes a primitive int: a caller passing a null Integer fails while unboxing, before the
     * field is touched.
     */
    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setEnableSelectSelfPickup(Boolean enableSelectSelfPickup) {
        this.enableSelectSelfPickup = enableSelectSelfPickup;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setIdCardInfo(IdCardInfoVo idCardInfo) {
        this.idCardInfo = idCardInfo;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public void setReceiverAddressId(Long receiverAddressId) {
        this.receiverAddressId = receiverAddressId;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public void setSelectGuide(boolean selectGuide) {
        this.selectGuide = selectGuide;
    }

    public void setEntireOrderWid(Long entireOrderWid) {
        this.entireOrderWid = entireOrderWid;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setRoleList(List<RoleListRequestVO> roleList) {
        this.roleList = roleList;
    }

    public void setSelfPickupSiteId(Long selfPickupSiteId) {
        this.selfPickupSiteId = selfPickupSiteId;
    }
}
