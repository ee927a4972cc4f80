/*
 * Wraps a single GoodsInfoVO in its goods field and adds no other data.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class GoodsDetailVO extends BaseVO {
    public GoodsInfoVO goods;

    public GoodsInfoVO getGoods() {
        return goods;
    }

    public void setGoods(GoodsInfoVO goods) {
        this.goods = goods;
    }
}
