package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

public class DiscountCombinationInfoVO extends BaseVO {
    public DiscountActivityValidResultVO discountActivityValidResult;

    public DiscountActivityValidResultVO getDiscountActivityValidResult() {
        return discountActivityValidResult;
    }
}
