/*
 * Carries a shop's money summary as four BigDecimal amounts, each returned exactly as stored, with
 * no formatting step in its getters.
 */
package com.wellatra.media.response;

import com.wellatra.media.base.vo.BaseVo;

import java.math.BigDecimal;

public class ShopMoneyInfoVo extends BaseVo {


    /**
     * afterSalesAmount : 1.98
     * totalRevenue : 1.98
     * tradeAmount : 1.98
     * withdrawableAmount : 1.98
     */

    public BigDecimal afterSalesAmount;
    /**
     * No relation between the amounts is computed or checked here; withdrawableAmount, for
     * example, is not derived from totalRevenue and afterSalesAmount.
     */
    public BigDecimal totalRevenue;
    public BigDecimal tradeAmount;
    public BigDecimal withdrawableAmount;

    /**
     * Returns the field directly, so an unset amount reads null.
     */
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
