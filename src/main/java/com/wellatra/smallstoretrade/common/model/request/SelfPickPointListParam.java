package com.wellatra.smallstoretrade.common.model.request;

import com.wellatra.base.vo.BaseVO;

public class SelfPickPointListParam extends BaseVO {

}
