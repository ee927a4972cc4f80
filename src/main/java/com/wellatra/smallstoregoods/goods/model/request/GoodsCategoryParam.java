package com.wellatra.smallstoregoods.goods.model.request;

import com.wellatra.base.vo.BaseVO;

public class GoodsCategoryParam extends BaseVO {
}
