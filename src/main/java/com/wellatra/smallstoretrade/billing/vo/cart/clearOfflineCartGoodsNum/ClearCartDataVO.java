/*
 * Has no fields of its own beyond those of BaseVO.
 */
package com.wellatra.smallstoretrade.billing.vo.cart.clearOfflineCartGoodsNum;

import com.wellatra.base.vo.BaseVO;

public class ClearCartDataVO extends BaseVO {

}
