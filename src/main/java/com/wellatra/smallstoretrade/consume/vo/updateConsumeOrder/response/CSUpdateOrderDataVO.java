/*
 * Response of a consume order update: the confirm-order section, its key and trade track id, order
 * amount, payment section and a zero-buy flag. confirmOrderKey and tradeTrackId have no getter and
 * are reached as public fields.
 */
package com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.ConfirmOrderBizInfoVO;

import java.math.BigDecimal;

public class CSUpdateOrderDataVO extends BaseVO {
    public ConfirmOrderBizInfoVO confirmOrderBizInfo;
    public String confirmOrderKey;
    public BigDecimal orderAmount;
    public PaymentInfoVO paymentInfo;
    /**
     * A primitive, so it reads false when never set.
     */
    public boolean zeroBuy;
    public String tradeTrackId;

    public ConfirmOrderBizInfoVO getConfirmOrderBizInfo() {
        return confirmOrderBizInfo;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public PaymentInfoVO getPaymentInfo() {
        return paymentInfo;
    }

    public boolean isZeroBuy() {
        return zeroBuy;
    }
}
