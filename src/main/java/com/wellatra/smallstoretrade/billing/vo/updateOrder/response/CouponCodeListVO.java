package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

public class CouponCodeListVO extends BaseVO {

}
