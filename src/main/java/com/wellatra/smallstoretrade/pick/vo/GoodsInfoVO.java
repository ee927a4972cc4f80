/*
 * Plain data holder for one goods card in a list: goods and SKU identity, display texts, an image
 * URL and a quantity, each reachable through public fields and matching getters and setters.
 */
package com.wellatra.smallstoretrade.pick.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 商品列表卡片实体类
 */
public class GoodsInfoVO extends BaseVO{

    public String goodsDes;
    public long goodsId;
    public String goodsTitle;
    public String imageUrl;
    /**
     * Holds ready-made display text for the rights status, and this class keeps no numeric status
     * code beside it.
     */
    public String rightsStatusName;
    public long skuId;
    public String skuName;
    /**
     * This is a primitive int, so an unset quantity reads as 0.
     */
    public int skuNum;

    public String getGoodsDes() {
        return goodsDes;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRightsStatusName() {
        return rightsStatusName;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public void setGoodsDes(String goodsDes) {
        this.goodsDes = goodsDes;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRightsStatusName(String rightsStatusName) {
        this.rightsStatusName = rightsStatusName;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }
}
