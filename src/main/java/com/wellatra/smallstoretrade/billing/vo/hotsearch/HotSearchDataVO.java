package com.wellatra.smallstoretrade.billing.vo.hotsearch;

import com.wellatra.base.vo.BaseVO;

public class HotSearchDataVO extends BaseVO {

}
