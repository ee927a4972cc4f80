/*
 * Describes one marketing activity for a goods. It holds the activity's ids, type, level, scene
 * and display data, and the list screen reads it. It carries no logic: every getter returns the
 * stored field as it is.
 */
package com.wellatra.smallstoregoods.retailgoods.vo;

import com.wellatra.base.vo.BaseVO;
import java.util.HashMap;

public class MarketingActivityVO extends BaseVO {
    public Long activityId;
    public Integer activityType;
    public Long bizId;
    public String scene;
    public String waterMarkCode;
    /**
     * Raw HashMap, so the entries come back untyped and readers must cast keys and values
     * themselves.
     */
    public HashMap extendMap;
    public Long goodsId;
    public Integer activityLevel;
    /**
     * Has a getter but no setter, so it can only be filled through the public field or by
     * populating the object from data.
     */
    public String activityName;
    public Long guideWid;
    /**
     * Primitive, so it is false until set, while the other fields start as null.
     */
    public boolean needDividerLine;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Long getBizId() {
        return bizId;
    }

    public void setBizId(Long bizId) {
        this.bizId = bizId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getWaterMarkCode() {
        return waterMarkCode;
    }

    public void setWaterMarkCode(String waterMarkCode) {
        this.waterMarkCode = waterMarkCode;
    }

    public HashMap getExtendMap() {
        return extendMap;
    }

    public void setExtendMap(HashMap extendMap) {
        this.extendMap = extendMap;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(Integer activityLevel) {
        this.activityLevel = activityLevel;
    }

    public boolean getNeedDividerLine() {
        return needDividerLine;
    }

    public void setNeedDividerLine(boolean needDividerLine) {
        this.needDividerLine = needDividerLine;
    }

    public String getActivityName() {
        return activityName;
    }

    public Long getGuideWid() {
        return guideWid;
    }

    public void setGuideWid(Long guideWid) {
        this.guideWid = guideWid;
    }
}
