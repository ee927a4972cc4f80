/*
 * Holds a boxed payment status code, null when absent, unlike the int OrderVO.paymentStatus.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class OrderPaymentInfoVO extends BaseVO {
    public Integer paymentStatus;

    public Integer getPaymentStatus() {
        return paymentStatus;
    }
}
