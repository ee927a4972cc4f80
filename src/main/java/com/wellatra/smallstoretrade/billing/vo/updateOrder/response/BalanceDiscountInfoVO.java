/*
 * Holds the balance amount used on an order as a BigDecimal, which is null when absent.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class BalanceDiscountInfoVO extends BaseVO {
    public BigDecimal usedBalance;

    public BigDecimal getUsedBalance() {
        return usedBalance;
    }
}
