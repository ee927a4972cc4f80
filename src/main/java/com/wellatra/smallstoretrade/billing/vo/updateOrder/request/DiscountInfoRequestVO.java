package com.wellatra.smallstoretrade.billing.vo.updateOrder.request;

import com.wellatra.base.vo.BaseVO;

public class DiscountInfoRequestVO extends BaseVO {

}
