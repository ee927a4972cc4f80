/*
 * Declares no fields of its own and carries only what BaseVO gives it.
 */
package com.wellatra.smallstoregoods.retailgoods.vo;

import com.wellatra.base.vo.BaseVO;

public class StoreUpdatePriceConfigVO extends BaseVO {
}
