package com.wellatra.smallstoremarket.verification.vo;

import com.wellatra.base.vo.BaseVO;

public class OperationResultDataVO extends BaseVO {
}
