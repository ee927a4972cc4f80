/*
 * Adds no fields or methods to what BaseVO already has.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class GoodsImageVO extends BaseVO {
}
