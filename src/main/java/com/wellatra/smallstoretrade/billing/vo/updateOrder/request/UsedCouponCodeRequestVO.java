package com.wellatra.smallstoretrade.billing.vo.updateOrder.request;

import com.wellatra.base.vo.BaseVO;

public class UsedCouponCodeRequestVO extends BaseVO {
    public String code;
}
