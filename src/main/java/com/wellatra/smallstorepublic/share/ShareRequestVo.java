/*
 * Holds the inputs for a poster request, which EcSharePosterPresenter.fetchSharePoster copies
 * entry by entry into its request map. The two map setters keep one HashMap per field and refill
 * it, while every other setter assigns its field directly.
 */
package com.wellatra.smallstorepublic.share;

import com.wellatra.base.vo.BaseVO;

import java.util.HashMap;

public class ShareRequestVo extends BaseVO {


    public Long activityId;
    public Integer activityType;
    //业务id
    public Long bizId;
    // 社群来源信息
    public HashMap communityExtraInfo;
    public HashMap extendMap;

    public String guiderWid;
    // 生成水印二维码场景值
    public  String Scene;
    // 海报水印code
    public  String waterMarkCode;

    public Long getActivityId() {
        return activityId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public Long getBizId() {
        return bizId;
    }

    public HashMap getCommunityExtraInfo() {
        return communityExtraInfo;
    }

    public HashMap getExtendMap() {
        return extendMap;
    }

    public String getGuiderWid() {
        return guiderWid;
    }

    public String getScene() {
        return Scene;
    }

    public String getWaterMarkCode() {
        return waterMarkCode;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setBizId(Long bizId) {
        this.bizId = bizId;
    }

    /**
     * The map is created on the first call even when extraInfoMap is null, so the getter returns
     * non-null after any call. A null argument keeps the existing entries, and a non-null one
     * replaces them all. Entries are copied, so later changes to the argument are not seen here.
     */
    public void setCommunityExtraInfo(HashMap extraInfoMap) {
        if (this.communityExtraInfo == null) {
            this.communityExtraInfo = new HashMap();
        }
        if (extraInfoMap != null) {
            this.communityExtraInfo.clear();
            this.communityExtraInfo.putAll(extraInfoMap);
        }
    }

    /**
     * Follows the same rules as setCommunityExtraInfo: an empty map clears the old entries, and
     * null keeps them.
     */
    public void setExtendMap(HashMap extendMap) {
        if (this.extendMap == null) {
            this.extendMap = new HashMap();
        }
        if (extendMap != null) {
            this.extendMap.clear();
            this.extendMap.putAll(extendMap);
        }
    }

    public void setGuiderWid(String guiderWid) {
        this.guiderWid = guiderWid;
    }

    public void setScene(String scene) {
        Scene = scene;
    }

    public void setWaterMarkCode(String waterMarkCode) {
        this.waterMarkCode = waterMarkCode;
    }
}
