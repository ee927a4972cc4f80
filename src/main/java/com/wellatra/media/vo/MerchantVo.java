/*
 * Describes one merchant by its numeric pid, with shop name and image, business and package names,
 * a business type, store flags, a privilege type, an optional store id and a pid status. It is the
 * element type of both lists in MerchantDataVo. The object can be turned into JSON with Gson or
 * into a readable string through toString. Its fields are public and also have bean getters and
 * setters.
 */
package com.wellatra.media.vo;

import com.google.gson.Gson;
import com.wellatra.media.base.vo.BaseVo;

/**
 * @description 商户实体
 **/
public class MerchantVo extends BaseVo {

    public long pid;
    public String shopName;
    public String shopImg;
    public String bizName;
    public String setMealName;
    public String bizType;
    public boolean isHasStore;
    public int privilegeType;

    public boolean isLiveSmallStore;
    /**
     * Boxed Long, so it may be null; unboxing it into a long without a check throws a
     * NullPointerException.
     */
    public Long storeId;

    public int pidStat;

    /**
     * Leaves every reference field null and every primitive at 0 or false, so callers fill it in
     * through the setters.
     */
    public MerchantVo() {
    }

    /**
     * The parameter list has no bizType, so bizType is still null after this constructor and only
     * setBizType changes it.
     */
    public MerchantVo(long pid, String shopName, String shopImg, String bizName, String setMealName,
                      boolean isHasStore, int privilegeType, boolean isLiveSmallStore, Long storeId, int pidStat) {
        this.pid = pid;
        this.shopName = shopName;
        this.shopImg = shopImg;
        this.bizName = bizName;
        this.bizType = bizType;
        this.setMealName = setMealName;
        this.isHasStore = isHasStore;
        this.privilegeType = privilegeType;
        this.isLiveSmallStore = isLiveSmallStore;
        this.storeId = storeId;
        this.pidStat = pidStat;
    }

    public String getBizName() {
        return bizName;
    }

    public String getBizType() {
        return bizType;
    }

    public long getPid() {
        return pid;
    }

    public int getPidStat() {
        return pidStat;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    public String getSetMealName() {
        return setMealName;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public Long getStoreId() {
        return storeId;
    }

    public boolean isHasStore() {
        return isHasStore;
    }

    public boolean isLiveSmallStore() {
        return isLiveSmallStore;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setHasStore(boolean hasStore) {
        isHasStore = hasStore;
    }

    public void setLiveSmallStore(boolean liveSmallStore) {
        isLiveSmallStore = liveSmallStore;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setPidStat(int pidStat) {
        this.pidStat = pidStat;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public void setSetMealName(String setMealName) {
        this.setMealName = setMealName;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    /**
     * Builds a new Gson instance on every call. By Gson's defaults, null fields are left out, so a
     * merchant whose storeId is null produces JSON with no storeId key.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this, MerchantVo.class);
    }

    @Override
    public String toString() {
        return "MerchantVo{" +
                "pid=" + pid +
                ", shopName='" + shopName + '\'' +
                ", shopImg='" + shopImg + '\'' +
                ", bizName='" + bizName + '\'' +
                ", setMealName='" + setMealName + '\'' +
                ", bizType='" + bizType + '\'' +
                ", isHasStore=" + isHasStore +
                ", privilegeType=" + privilegeType +
                ", isLiveSmallStore=" + isLiveSmallStore +
                ", storeId=" + storeId +
                ", pidStat=" + pidStat +
                '}';
    }
}
