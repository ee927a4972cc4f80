/*
 * Holds one rights case as the detail request returns it: status and type with their labels, the
 * goods, refund figures, delivery and return address, operations and display rows. Fields are
 * public and read through getters, but only some have setters; bizInfoList and bizType have
 * setters and no getters. Two methods derive display answers from the goods and the return
 * address.
 */
package com.wellatra.smallstoretrade.rights.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.common.vo.KeyValueInfo;
import com.wellatra.smallstoretrade.order.vo.GoodsBizInfoVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RightDetailVo extends BaseVO {
    /**
     * Boxed fields such as this one can be null when absent. Primitive fields such as bizType,
     * flagRank and refundPoints read 0 instead.
     */
    public Integer actualRightsStatus;
    public String amountReturnFailCode;
    public String amountReturnFailReason;
    public String autoHandleText;
    public List<GoodsBizInfoVO> bizInfoList;
    public int bizType;
    public Integer defaultAddressType;
    public ReturnAddressVo defaultReturnAddress;
    public DeliverVo deliveryInfo;
    /**
     * A primitive boolean, so it is false unless the answer sets it.
     */
    public boolean entryDisagreeRightsPage;
    public int flagRank;
    public RightsGoods goods;
    public boolean goodsOrder;
    public Long id;
    public KeyValueInfo keyValueInfo;
    /**
     * Each operation has a display name and an int type.
     */
    public List<RightsOperationVo> operationList;
    public long orderNo;
    /**
     * Declared as ArrayList rather than List, so the getter hands back that concrete type.
     */
    public ArrayList<String> reasonImageUrlList;
    /**
     * The refund appears twice: as a double here and as a BigDecimal in refundBalance. They are
     * separate fields, and nothing in this class keeps them equal.
     */
    public double refundAmount;
    public BigDecimal refundBalance;
    public Integer refundMethod;
    public int refundPoints;
    public Integer rightsStatus;
    public String rightsStatusName;
    public Integer rightsType;
    public String rightsTypeLabel;

    public Integer getActualRightsStatus() {
        return actualRightsStatus;
    }

    public String getAmountReturnFailCode() {
        return amountReturnFailCode;
    }

    public String getAmountReturnFailReason() {
        return amountReturnFailReason;
    }

    public String getAutoHandleText() {
        return autoHandleText;
    }

    public ReturnAddressVo getDefaultReturnAddress() {
        return defaultReturnAddress;
    }

    public DeliverVo getDeliveryInfo() {
        return deliveryInfo;
    }

    public boolean isEntryDisagreeRightsPage() {
        return entryDisagreeRightsPage;
    }

    public int getFlagRank() {
        return flagRank;
    }

    public RightsGoods getGoods() {
        return goods;
    }

    public boolean isGoodsOrder() {
        return goodsOrder;
    }

    public Long getId() {
        return id;
    }

    public KeyValueInfo getKeyValueInfo() {
        return keyValueInfo;
    }

    public List<RightsOperationVo> getOperationList() {
        return operationList;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public ArrayList<String> getReasonImageUrlList() {
        return reasonImageUrlList;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public BigDecimal getRefundBalance() {
        return refundBalance;
    }

    public Integer getRefundMethod() {
        return refundMethod;
    }

    public int getRefundPoints() {
        return refundPoints;
    }

    public Integer getRightsStatus() {
        return rightsStatus;
    }

    public String getRightsStatusName() {
        return rightsStatusName;
    }

    public Integer getRightsType() {
        return rightsType;
    }

    public String getRightsTypeLabel() {
        return rightsTypeLabel;
    }

    public void setActualRightsStatus(Integer actualRightsStatus) {
        this.actualRightsStatus = actualRightsStatus;
    }

    public void setAmountReturnFailCode(String amountReturnFailCode) {
        this.amountReturnFailCode = amountReturnFailCode;
    }

    public void setBizInfoList(List<GoodsBizInfoVO> bizInfoList) {
        this.bizInfoList = bizInfoList;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setDefaultAddressType(Integer defaultAddressType) {
        this.defaultAddressType = defaultAddressType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundBalance(BigDecimal refundBalance) {
        this.refundBalance = refundBalance;
    }

    public void setRefundMethod(Integer refundMethod) {
        this.refundMethod = refundMethod;
    }

    public void setRefundPoints(int refundPoints) {
        this.refundPoints = refundPoints;
    }

    public void setRightsStatus(Integer rightsStatus) {
        this.rightsStatus = rightsStatus;
    }

    public void setRightsType(Integer rightsType) {
        this.rightsType = rightsType;
    }

    public void setRightsTypeLabel(String rightsTypeLabel) {
        this.rightsTypeLabel = rightsTypeLabel;
    }

    /**
     * Returns the gift label only when goods is present and flagged fullGiftGoods. A null goods
     * gives the empty string instead of throwing.
     */
    public String obtainFullGiftText() {
        return goods != null && goods.fullGiftGoods ? "赠品" : "";
    }

    /**
     * True whenever the address object is non-null, even if its fullAddress is null or empty.
     */
    public boolean haveDefaultReturnGoodsAddress() {
        return defaultReturnAddress != null;
    }
}
