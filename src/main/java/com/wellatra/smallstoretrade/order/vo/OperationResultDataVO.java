/*
 * Declares no members; it has only what BaseVO gives it.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class OperationResultDataVO extends BaseVO {

}
