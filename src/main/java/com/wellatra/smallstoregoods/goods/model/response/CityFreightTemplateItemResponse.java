/*
 * A city freight template entry; it declares no fields of its own.
 */
package com.wellatra.smallstoregoods.goods.model.response;

import com.wellatra.base.vo.BaseVO;

public class CityFreightTemplateItemResponse extends BaseVO {
}
