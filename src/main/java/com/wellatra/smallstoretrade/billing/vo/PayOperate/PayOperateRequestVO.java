package com.wellatra.smallstoretrade.billing.vo.PayOperate;

import com.wellatra.base.vo.BaseVO;

/**
 * 支付操作请求参数
 */
public class PayOperateRequestVO extends BaseVO {
}
