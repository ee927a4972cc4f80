/*
 * An empty value object with no fields beyond those of BaseVO.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class VerifyCodeVO extends BaseVO {

}
