/*
 * Holds one delivery amount as BigDecimal, which keeps exact decimal values; it may be null.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class DeliveryCompanyAmountVO extends BaseVO {
    public BigDecimal deliveryAmount;

    public BigDecimal getDeliveryAmount() {
        return deliveryAmount;
    }
}
