/*
 * Pairs one trade amount with an int trade type code. tradeAmount is returned as stored, with no
 * AmountFormatter call, and is null until set.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class ShopJyTotalVo extends BaseVO {

    public BigDecimal tradeAmount;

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
