/*
 * The amount is a BigDecimal, so the money keeps exact decimals; it is null until setAmount.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

import java.math.BigDecimal;

/**
 * 小店提现参数: the amount to withdraw.
 */
public class ShopWithdrawParam extends BaseParam {
    public BigDecimal amount;

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
