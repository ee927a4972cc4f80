/*
 * Bundles the link data for one goods: appid, userName, a goods URL, a mini goods URL and a short
 * URL, along with the GGoodsVO they belong to. GGoodsVO has string fields with the same names, and
 * nothing here copies values between the two, so each object must be filled on its own.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class GGoodsShortUrlVO extends BaseVO {
    public String appid;
    public String goodsUrl;
    public String miniGoodsUrl;
    public String userName;
    public String goodsShortUrl;
    public GGoodsVO goods;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getMiniGoodsUrl() {
        return miniGoodsUrl;
    }

    public void setMiniGoodsUrl(String miniGoodsUrl) {
        this.miniGoodsUrl = miniGoodsUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGoodsShortUrl() {
        return goodsShortUrl;
    }

    public void setGoodsShortUrl(String goodsShortUrl) {
        this.goodsShortUrl = goodsShortUrl;
    }

    public GGoodsVO getGoods() {
        return goods;
    }

    public void setGoods(GGoodsVO goods) {
        this.goods = goods;
    }
}
