package com.wellatra.smallstoregoods.retailgoods.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * The goods a share sheet shares; the setters return this so the fields can be chained.
 */
public class GoodsShareVO extends BaseVO {
    public Long goodsId;
    public String defaultImageUrl;
    public String title;

    public Long getGoodsId() {
        return goodsId;
    }

    public GoodsShareVO setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }

    public GoodsShareVO setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public GoodsShareVO setTitle(String title) {
        this.title = title;
        return this;
    }
}
