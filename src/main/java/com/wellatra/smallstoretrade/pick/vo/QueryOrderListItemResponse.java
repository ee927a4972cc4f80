/*
 * Carries one order row of the order list response: times, receiver contact, amounts, promotion
 * info, status, allowed operations, goods items and pickup site name. Fields are public and also
 * reachable through getters and setters, so both paths see the same value. Primitive long times
 * default to 0 when unset, while objects and lists default to null.
 */
package com.wellatra.smallstoretrade.pick.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.order.vo.GoodsPromotionVO;
import com.wellatra.smallstoretrade.order.vo.OrderOperationVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单列表VO
 */
public class QueryOrderListItemResponse extends BaseVO{


    /**
     * Stored as a long number whose unit is not fixed in this class, and it stays 0 when never
     * set.
     */
    public long createTime;

    public long orderNo;
    public String receiverAddress;
    public String receiverMobile;
    public String receiverName;
    /**
     * BigDecimal keeps money amounts exact, but these fields stay null when unset, so callers must
     * check before doing arithmetic.
     */
    public BigDecimal paymentAmount;
    public BigDecimal deliveryAmount;

    public GoodsPromotionVO goodsPromotionInfo;

    /**
     * Typed as Object, so any assigned value is kept as is, and readers must check its runtime
     * type before using it. orderStatusName carries the display text.
     */
    public Object orderStatus;

    /**订单状态名*/
    public String orderStatusName;

    /**
     * Unlike deliveryTime, the expected delivery time is held as a String, exactly as it was
     * assigned.
     */
    public String expectDeliveryTime;
    public long deliveryTime;
    public long confirmReceivedTime;

    public List<OrderOperationVO> operationList;

    /**
     * Holds the goods cards shown for this order, and the getter returns the stored reference,
     * which may be null.
     */
    public List<GoodsInfoVO> itemList;
    public String selfPickupSiteName;

    public long getCreateTime() {
        return createTime;
    }

    public long getOrderNo() {
        return orderNo;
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

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public BigDecimal getDeliveryAmount() {
        return deliveryAmount;
    }

    public GoodsPromotionVO getGoodsPromotionInfo() {
        return goodsPromotionInfo;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getExpectDeliveryTime() {
        return expectDeliveryTime;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public long getConfirmReceivedTime() {
        return confirmReceivedTime;
    }

    public List<OrderOperationVO> getOperationList() {
        return operationList;
    }

    public List<GoodsInfoVO> getItemList() {
        return itemList;
    }



    public Object getOrderStatus() {
        return orderStatus;
    }

    public String getSelfPickupSiteName() {
        return selfPickupSiteName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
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

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setDeliveryAmount(BigDecimal deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setGoodsPromotionInfo(GoodsPromotionVO goodsPromotionInfo) {
        this.goodsPromotionInfo = goodsPromotionInfo;
    }

    public void setOrderStatus(Object orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setExpectDeliveryTime(String expectDeliveryTime) {
        this.expectDeliveryTime = expectDeliveryTime;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setConfirmReceivedTime(long confirmReceivedTime) {
        this.confirmReceivedTime = confirmReceivedTime;
    }

    public void setOperationList(List<OrderOperationVO> operationList) {
        this.operationList = operationList;
    }

    public void setItemList(List<GoodsInfoVO> itemList) {
        this.itemList = itemList;
    }

    public void setSelfPickupSiteName(String selfPickupSiteName) {
        this.selfPickupSiteName = selfPickupSiteName;
    }
}
