/*
 * Request body for updating a consume order: the ecBizWid plus a discount section and a consume
 * section. Both getters create their section on first use. That lets callers write
 * request.getConsumeBizInfo().setStep(s) without a null check, and a section that is never
 * requested stays null.
 */
package com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.request;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.DiscountInfoRequestVO;

/**
 * 买单（消费）确认单的请求：客户、优惠和消费信息。
 */
public class CSUpdateOrderRequestVO extends BaseVO {
    public Long ecBizWid;
    public DiscountInfoRequestVO discountInfo;
    public ConsumeBizInfoRequestVO consumeBizInfo;

    public DiscountInfoRequestVO getDiscountInfo() {
        if (discountInfo == null) {
            discountInfo = new DiscountInfoRequestVO();
        }
        return discountInfo;
    }

    public ConsumeBizInfoRequestVO getConsumeBizInfo() {
        if (consumeBizInfo == null) {
            consumeBizInfo = new ConsumeBizInfoRequestVO();
        }
        return consumeBizInfo;
    }
}
