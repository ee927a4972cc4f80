/*
 * Holds one trade total, an amount and a type code, with plain accessors on top of BaseVo.
 */
package com.wellatra.media.response;

import com.wellatra.media.base.vo.BaseVo;

import java.math.BigDecimal;

public class ShopJyTotalVo extends BaseVo {

    //1收入，2体现

    public BigDecimal tradeAmount;
    /**
     * Primitive int, so an unset type reads 0, which matches neither listed code.
     */
    public int tradeType;

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
