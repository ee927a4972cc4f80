package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

/**
 * Shop money summary. All four amounts are returned as stored, without AmountFormatter.format, so an unset one is
 * null and must be checked before arithmetic.
 */
public class ShopMoneyInfoVo extends BaseVO {

    public BigDecimal afterSalesAmount;

    public BigDecimal totalRevenue;

    public BigDecimal tradeAmount;

    public BigDecimal withdrawableAmount;

    public BigDecimal getAfterSalesAmount() {
        return afterSalesAmount;
    }

    public BigDecimal getTotalRevenue() {
        return totalRevenue;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public BigDecimal getWithdrawableAmount() {
        return withdrawableAmount;
    }

    public void setAfterSalesAmount(BigDecimal afterSalesAmount) {
        this.afterSalesAmount = afterSalesAmount;
    }

    public void setTotalRevenue(BigDecimal totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setWithdrawableAmount(BigDecimal withdrawableAmount) {
        this.withdrawableAmount = withdrawableAmount;
    }
}
