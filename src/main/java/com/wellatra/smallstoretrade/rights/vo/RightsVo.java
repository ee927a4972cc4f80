/*
 * Holds one after-sales (rights) record for the rights list: refund amounts and points, type and
 * status codes with their display names, the goods shown in the row, its tags and its operation
 * buttons. Fields are public and are also wrapped in getters and setters. Two derived reads sit on
 * top of the raw data: whether a default return address exists, and the first business tag's text
 * used as the full-gift label. toRightDetailVO copies the identifying, status and refund fields
 * into a fresh RightDetailVo for the detail view.
 */
package com.wellatra.smallstoretrade.rights.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.order.vo.GoodsBizInfoVO;
import com.wellatra.smallstoretrade.order.vo.TagsVO;

import java.math.BigDecimal;
import java.util.List;

import unnamed.ListUtils;

/**
 * 维权列表的返回值
 */

public class RightsVo extends BaseVO {
    /**
     * The one defaultAddressType value that haveDefaultReturnGoodsAddress treats as having a
     * default return address; any other value, or null, means none.
     */
    public static final int DEFAULT_ADDRESS_TYPE_HAVE_ADDRESS = 1;

    /**
     * 维权编号
     */
    public Long id;
    /**
     * 订单号
     */
    public long orderNo;
    /**
     * 退款金额
     */
    public BigDecimal refundAmount;
    /**
     * 退款余额
     */
    public BigDecimal refundBalance;

    /**
     * 退积分
     */
    public int refundPoints;

    /**
     * 维权类型
     */
    public Integer rightsType;

    /**
     * 维权状态标题
     */
    public String rightsStatusName;
    /**
     * 维权状态
     */
    public Integer rightsStatus;

    /**
     * 实际的维权状态
     */
    public Integer actualRightsStatus;
    /**
     * 多品商品列表
     */
    public List<GoodsBizInfoVO> bizInfoList;

    /**
     * 维权售后状态标签
     */
    public String distributionRightsStatusName;
    /**
     * 操作按钮列表
     */
    public List<RightsOperationVo> operationList;

    /**
     * 商品标题
     */
    public String goodTitle;
    /**
     * 商品图像Url
     */
    public String imageUrl;

    /**
     * 规格
     */
    public String skuName;

    /**
     * 商品数量
     */
    public Integer skuNum;

    /**
     * 退款方式
     */
    public Integer refundMethod;


    /**
     * 商品标签
     */
    public TagsVO tagInfo;

    /**
     * Business type code as a primitive int, so it reads 0 when never set; toRightDetailVO passes
     * it on to the detail object.
     */
    public int bizType;

    /**
     * 退款失败原因code
     */
    public String amountReturnFailCode;

    /**
     * 退款失败原因描述
     */
    public String amountReturnFailReason;

    /**
     * 默认退货地址类型。值：1有默认地址
     */
    public Integer defaultAddressType;

    public Integer getActualRightsStatus() {
        return actualRightsStatus;
    }

    public String getAmountReturnFailCode() {
        return amountReturnFailCode;
    }

    public String getAmountReturnFailReason() {
        return amountReturnFailReason;
    }

    public List<GoodsBizInfoVO> getBizInfoList() {
        return bizInfoList;
    }

    public int getBizType() {
        return bizType;
    }

    public Integer getDefaultAddressType() {
        return defaultAddressType;
    }

    public String getDistributionRightsStatusName() {
        return distributionRightsStatusName;
    }


    public String getGoodTitle() {
        return goodTitle;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<RightsOperationVo> getOperationList() {
        return operationList;
    }

    public long getOrderNo() {
        return orderNo;
    }


    public BigDecimal getRefundAmount() {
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

    public String getSkuName() {
        return skuName;
    }

    public Integer getSkuNum() {
        return skuNum;
    }

    public TagsVO getTagInfo() {
        return tagInfo;
    }

    /**
     * Display label for rightsType, declared here beside the helpers rather than with the other
     * fields; toRightDetailVO copies it into the detail object.
     */
    public String rightsTypeLabel;

    public boolean haveDefaultReturnGoodsAddress() {
        Integer defaultAddressType = getDefaultAddressType();
        // The null check must come first: comparing a null Integer with the int constant unboxes
        // it and throws NullPointerException. Example: null gives false, 1 gives true, 2 gives
        // false.
        return defaultAddressType != null && defaultAddressType == DEFAULT_ADDRESS_TYPE_HAVE_ADDRESS;
    }

    /**
     * Returns the text of the first business tag only, or an empty string when tagInfo is null,
     * its tag list is null or empty, or the first entry is null; tags after the first are never
     * read.
     */
    public String obtainFullGiftText() {
        if (tagInfo == null || ListUtils.isEmpty(tagInfo.getBizTagList()) || tagInfo.getBizTagList().get(0) == null) {
            return "";
        }
        return tagInfo.getBizTagList().get(0).getText();
    }

    public void setActualRightsStatus(Integer actualRightsStatus) {
        this.actualRightsStatus = actualRightsStatus;
    }

    public void setAmountReturnFailCode(String amountReturnFailCode) {
        this.amountReturnFailCode = amountReturnFailCode;
    }

    public void setAmountReturnFailReason(String amountReturnFailReason) {
        this.amountReturnFailReason = amountReturnFailReason;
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

    public void setDistributionRightsStatusName(String distributionRightsStatusName) {
        this.distributionRightsStatusName = distributionRightsStatusName;
    }

    public void setGoodTitle(String goodTitle) {
        this.goodTitle = goodTitle;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOperationList(List<RightsOperationVo> operationList) {
        this.operationList = operationList;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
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

    public void setRightsStatusName(String rightsStatusName) {
        this.rightsStatusName = rightsStatusName;
    }

    public void setRightsType(Integer rightsType) {
        this.rightsType = rightsType;
    }

    public void setRightsTypeLabel(String rightsTypeLabel) {
        this.rightsTypeLabel = rightsTypeLabel;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuNum(Integer skuNum) {
        this.skuNum = skuNum;
    }

    public void setTagInfo(TagsVO tagInfo) {
        this.tagInfo = tagInfo;
    }

    /**
     * Builds a new RightDetailVo from this row. Carried over are the id, status, type, order
     * number, refund figures, type label, business type, refund method, actual status, fail code,
     * default address type and goods list; titles, image, SKU, tags, operations, status names and
     * the fail reason are not.
     */
    public RightDetailVo toRightDetailVO() {
        RightDetailVo rightDetailVO = new RightDetailVo();
        rightDetailVO.setId(this.id);
        rightDetailVO.setRightsStatus(this.rightsStatus);
        rightDetailVO.setRightsType(this.rightsType);
        rightDetailVO.setOrderNo(this.orderNo);
        // refundAmount must be non-null here, since doubleValue on null throws
        // NullPointerException; the detail object takes the amount as a double, while
        // refundBalance on the next line stays a BigDecimal.
        rightDetailVO.setRefundAmount(this.refundAmount.doubleValue());
        rightDetailVO.setRefundBalance(this.refundBalance);
        rightDetailVO.setRefundPoints(this.refundPoints);
        rightDetailVO.setRightsTypeLabel(this.rightsTypeLabel);
        rightDetailVO.setBizType(this.bizType);
        rightDetailVO.setRefundMethod(this.refundMethod);
        rightDetailVO.setActualRightsStatus(this.actualRightsStatus);
        rightDetailVO.setAmountReturnFailCode(this.amountReturnFailCode);
        rightDetailVO.setDefaultAddressType(this.getDefaultAddressType());
        rightDetailVO.setBizInfoList(this.getBizInfoList());
        return rightDetailVO;
    }
}
