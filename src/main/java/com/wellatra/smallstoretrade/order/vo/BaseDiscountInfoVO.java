/*
 * Holds one merchant discount amount, which is null until set.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class BaseDiscountInfoVO extends BaseVO {
    public BigDecimal merchantDiscountAmount;

    public BigDecimal getMerchantDiscountAmount() {
        return merchantDiscountAmount;
    }
}
