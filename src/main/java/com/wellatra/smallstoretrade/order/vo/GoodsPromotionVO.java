/*
 * Pairs a boxed promotion type code with CycleOrderInfoVO cycle details; either may be null.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class GoodsPromotionVO extends BaseVO {
    public CycleOrderInfoVO cycleOrderInfo;
    public Integer promotionType;

    public CycleOrderInfoVO getCycleOrderInfo() {
        return cycleOrderInfo;
    }

    public Integer getPromotionType() {
        return promotionType;
    }
}
