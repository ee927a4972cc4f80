package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class BalanceVO extends BaseVO {

}
