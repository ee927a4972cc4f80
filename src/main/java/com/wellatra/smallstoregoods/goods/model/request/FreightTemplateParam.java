package com.wellatra.smallstoregoods.goods.model.request;

import com.wellatra.base.vo.BaseVO;

public class FreightTemplateParam extends BaseVO {
    public Long goodsId;

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }
}
