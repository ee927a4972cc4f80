/*
 * Holds the share and poster data for one guide goods item. It adds activity, app, URL, scene,
 * user, watermark and goods-share fields to what SpreadGoodsVO provides. GuideGoodsPosterPresenter
 * passes it to the view's showPoster, and a GuideGoodsVO can hold one in guideSpreadGoods.
 */
package com.wellatra.smallstoregoods.guidegoods.vo;


import java.util.HashMap;

public class GuideSpreadGoodsVO extends SpreadGoodsVO {
    public Long activityId;
    public Integer activityType;
    public String appid;
    public Long bizId;
    /**
     * A raw HashMap with no type arguments, so its entries come back as Object and must be cast by
     * the reader.
     */
    public HashMap extendMap;
    /**
     * The share details use GuideGoodsShareVO, not GuideGoodsVO.
     */
    public GuideGoodsShareVO goods;
    public String goodsUrl;
    public String miniGoodsUrl;
    public String scene;
    public String userName;
    public String waterMarkCode;

    public Long getActivityId() {
        return this.activityId;
    }

    public Integer getActivityType() {
        return this.activityType;
    }

    public String getAppid() {
        return this.appid;
    }

    public Long getBizId() {
        return this.bizId;
    }

    public HashMap getExtendMap() {
        return this.extendMap;
    }

    public GuideGoodsShareVO getGoods() {
        return this.goods;
    }

    public String getGoodsUrl() {
        return this.goodsUrl;
    }

    public String getScene() {
        return this.scene;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getWaterMarkCode() {
        return this.waterMarkCode;
    }

    public void setActivityId(Long l) {
        this.activityId = l;
    }

    public void setActivityType(Integer num) {
        this.activityType = num;
    }

    public void setAppid(String str) {
        this.appid = str;
    }

    public void setBizId(Long l) {
        this.bizId = l;
    }

    public void setExtendMap(HashMap hashMap) {
        this.extendMap = hashMap;
    }

    public void setGoods(GuideGoodsShareVO guideGoodsShareVO) {
        this.goods = guideGoodsShareVO;
    }

    public void setGoodsUrl(String str) {
        this.goodsUrl = str;
    }

    public void setScene(String str) {
        this.scene = str;
    }

    public void setUserName(String str) {
        this.userName = str;
    }

    public void setWaterMarkCode(String str) {
        this.waterMarkCode = str;
    }

    /**
     * Returns miniGoodsUrl as stored. It is kept apart from the goodsUrl that getGoodsUrl returns.
     */
    public String getMiniGoodsUrl() {
        return miniGoodsUrl;
    }
}
