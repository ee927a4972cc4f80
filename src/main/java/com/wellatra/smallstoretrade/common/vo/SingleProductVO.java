package com.wellatra.smallstoretrade.common.vo;

import com.wellatra.base.vo.BaseVO;

public class SingleProductVO extends BaseVO {

}
