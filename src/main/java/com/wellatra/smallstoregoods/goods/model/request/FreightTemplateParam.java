/*
 * Request parameters for loading a goods' freight templates, carrying only the goods id.
 */
package com.wellatra.smallstoregoods.goods.model.request;

import com.wellatra.smallstorepublic.vo.EcBaseParam;

public class FreightTemplateParam extends EcBaseParam {
    public Long goodsId;

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }
}
