/*
 * Describes one goods line of a self-pickup order: goods and SKU codes and ids, title, image, unit
 * price, paid amount and quantity. It also holds two status pairs, each a numeric code with a
 * display name. Primitive fields default to 0 when unset, while strings and amounts default to
 * null.
 */
package com.wellatra.smallstoretrade.pick.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

/**
 * 自提商品
 */
public class SelfPickupGoodsVO extends BaseVO {

    public String goodsCode;
    public long goodsId;
    public String goodsTitle;
    public String imageUrl;
    /**
     * paymentAmount and price are separate BigDecimal values, and this class never derives one
     * from the other or from skuNum.
     */
    public BigDecimal paymentAmount;
    public BigDecimal price;
    /*自提订单状态*/
    public int selfPickupOrderStatus;
    /**
     * Display text paired with the numeric self-pickup status above, and nothing in this class
     * keeps the two in step.
     */
    public String selfPickupOrderStatusName;
    /**
     * Numeric rights status code, with rightsStatusName as its text; like the other int fields, it
     * is 0 when never set.
     */
    public int rightsStatus;
    public String rightsStatusName;
    /**
     * Quantity as a primitive int, which is 0 when unset.
     */
    public int skuNum;
    public String skuName;
    public String skuCode;
    public long skuId;

    public String getGoodsCode() {
        return goodsCode;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public int getSelfPickupOrderStatus() {
        return selfPickupOrderStatus;
    }

    public String getSelfPickupOrderStatusName() {
        return selfPickupOrderStatusName;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getSkuId() {
        return skuId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public int getRightsStatus() {
        return rightsStatus;
    }

    public String getRightsStatusName() {
        return rightsStatusName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setSelfPickupOrderStatus(int selfPickupOrderStatus) {
        this.selfPickupOrderStatus = selfPickupOrderStatus;
    }

    public void setSelfPickupOrderStatusName(String selfPickupOrderStatusName) {
        this.selfPickupOrderStatusName = selfPickupOrderStatusName;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setRightsStatus(int rightsStatus) {
        this.rightsStatus = rightsStatus;
    }

    public void setRightsStatusName(String rightsStatusName) {
        this.rightsStatusName = rightsStatusName;
    }


}
