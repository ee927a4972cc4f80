/*
 * Declares nothing beyond what it inherits from BaseVO.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class UpdateGoodsResponseVO extends BaseVO {
}
