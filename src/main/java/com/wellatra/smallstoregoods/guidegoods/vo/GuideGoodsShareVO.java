/*
 * Carries one goods image URL as a single string, with its getter and setter.
 */
package com.wellatra.smallstoregoods.guidegoods.vo;

import com.wellatra.base.vo.BaseVO;

public class GuideGoodsShareVO extends BaseVO {
    public String goodsImageUrl;

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }
}
