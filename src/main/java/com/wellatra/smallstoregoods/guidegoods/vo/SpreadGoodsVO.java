/*
 * Declares no members of its own beyond those of BaseVO.
 */
package com.wellatra.smallstoregoods.guidegoods.vo;

import com.wellatra.base.vo.BaseVO;

public class SpreadGoodsVO extends BaseVO {
}
