/*
 * One order as listed in OrderDataVO's page: creation time, status, payment amount and status,
 * delivery type and detail, receiver fields, goods, promotion and operations. Every field except
 * orderOperationVO has a getter; setters cover only delivery detail, expected time, promotion,
 * goods, operations, order number, status, receiver fields, the self pick-up site and
 * orderOperationVO, so the others change only through the public fields.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.List;

public class OrderVO extends BaseVO {
    /**
     * Boxed Long, so it may be null.
     */
    public Long createTime;
    public String cycleTypeName;
    public DeliveryDetailVO deliveryDetail;
    /**
     * Kept apart from deliveryDetail.deliveryType; nothing here keeps the two equal.
     */
    public Integer deliveryType;
    public String deliveryTypeName;
    /**
     * Boxed Boolean with three states: getEnableDelivery can return null, and unboxing that null
     * in a condition throws NullPointerException.
     */
    public Boolean enableDelivery;
    public Long expectDeliveryTime;
    public GoodsPromotionVO goodsPromotionInfo;
    public List<GoodsVO> itemList;
    public List<OrderOperationVO> operationList;
    /**
     * Primitive long: never null, 0 when absent.
     */
    public long orderNo;
    /**
     * Written only by setOrderOperationVO and has no getter, so it is read as the public field.
     */
    public OrderOperationVO orderOperationVO;
    public Integer orderStatus;
    public String orderStatusName;
    public BigDecimal paymentAmount;
    /**
     * Primitive int, unlike the Integer orderStatus here and OrderPaymentInfoVO.paymentStatus; it
     * reads 0 when never set.
     */
    public int paymentStatus;
    public String processStoreTitle;
    public String receiverAddress;
    public String receiverMobile;
    public String receiverName;
    public String selfPickupSiteName;

    public Long getCreateTime() {
        return createTime;
    }

    public String getCycleTypeName() {
        return cycleTypeName;
    }

    public DeliveryDetailVO getDeliveryDetail() {
        return deliveryDetail;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public Boolean getEnableDelivery() {
        return enableDelivery;
    }

    public Long getExpectDeliveryTime() {
        return expectDeliveryTime;
    }

    public GoodsPromotionVO getGoodsPromotionInfo() {
        return goodsPromotionInfo;
    }

    public List<GoodsVO> getItemList() {
        return itemList;
    }

    public List<OrderOperationVO> getOperationList() {
        return operationList;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getProcessStoreTitle() {
        return processStoreTitle;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getSelfPickupSiteName() {
        return selfPickupSiteName;
    }

    /**
     * Stores the given reference, so later changes to that DeliveryDetailVO show through this
     * order.
     */
    public void setDeliveryDetail(DeliveryDetailVO deliveryDetail) {
        this.deliveryDetail = deliveryDetail;
    }

    public void setExpectDeliveryTime(Long expectDeliveryTime) {
        this.expectDeliveryTime = expectDeliveryTime;
    }

    public void setGoodsPromotionInfo(GoodsPromotionVO goodsPromotionInfo) {
        this.goodsPromotionInfo = goodsPromotionInfo;
    }

    /**
     * Keeps the caller's list without copying; adding to either list changes both.
     */
    public void setItemList(List<GoodsVO> itemList) {
        this.itemList = itemList;
    }

    public void setOperationList(List<OrderOperationVO> operationList) {
        this.operationList = operationList;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderOperationVO(OrderOperationVO orderOperationVO) {
        this.orderOperationVO = orderOperationVO;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setSelfPickupSiteName(String selfPickupSiteName) {
        this.selfPickupSiteName = selfPickupSiteName;
    }
}
