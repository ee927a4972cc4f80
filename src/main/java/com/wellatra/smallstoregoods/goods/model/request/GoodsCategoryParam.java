/*
 * Parameters for loading goods categories; no fields beyond EcBaseParam.
 */
package com.wellatra.smallstoregoods.goods.model.request;

import com.wellatra.smallstorepublic.vo.EcBaseParam;

public class GoodsCategoryParam extends EcBaseParam {
}
