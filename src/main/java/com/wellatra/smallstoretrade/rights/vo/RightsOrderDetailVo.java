/*
 * One rights item on the refusal page. Its goods, SKU and refund amount are read through getters,
 * while id, cancelType and refusedReason have setters, so the item can be filled in as well as
 * shown.
 */
package com.wellatra.smallstoretrade.rights.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class RightsOrderDetailVo extends BaseVO {
    public int cancelType;
    public boolean fullGiftGoods;
    public String goodsTitle;
    public Long id;
    public String imageUrl;
    /**
     * Held as a BigDecimal here, while RightDetailVo also keeps a double refundAmount.
     */
    public BigDecimal refundAmount;
    public String refusedReason;
    public String skuName;
    public Integer skuNum;

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public String getSkuName() {
        return skuName;
    }

    public Integer getSkuNum() {
        return skuNum;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRefusedReason(String refusedReason) {
        this.refusedReason = refusedReason;
    }

    /**
     * Returns the gift label when fullGiftGoods is set, else the empty string. Unlike
     * RightDetailVo's version, there is no goods object that could be null.
     */
    public String obtainFullGiftText() {
        return fullGiftGoods ? "赠品" : "";
    }
}
