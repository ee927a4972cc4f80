/*
 * Holds a merchant's profile, its store link and the optional bosId, vId and bosIdStat, with
 * getters, setters, a readable toString and a Gson-based toJson. Most fields are primitives, so an
 * unset value reads as 0 or false. bosId, vId and bosIdStat are boxed Longs and can be null. The
 * ten-argument constructor fills the profile and store fields. bosId, vId, bosIdStat and shopType
 * have no constructor parameter, so they are set through setters or by direct field access.
 */
package com.wellatra.livebase.base.vo;

import com.google.gson.Gson;
import com.wellatra.base.vo.BaseVO;

public class MerchantVo extends BaseVO {

    public long pid; //商家pid
    public String shopName; //商家名称
    public String shopImg; //商家图像
    public String bizName; //商家行业
    public String bizType; //行业类别

    public String setMealName; // 套餐名称
    public boolean isHasStore; //是否有门店
    //轻店专属字段
    public int privilegeType; //轻店版本
    public boolean isLiveSmallStore; //是否是小微商家
    public long storeId;
    public int pidStat;
    public Long bosId; //如果为空，就是普通商家
    public Long vId; //如果为空，就是普通商家
    public Long bosIdStat; // 1-待激活

    public int shopType;

    public MerchantVo(long pid, String shopName, String shopImg, String bizName, String setMealName, boolean isHasStore
            , int privilegeType, boolean isLiveSmallStore, long storeId, int pidStat) {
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

    /**
     * Gson uses a no-argument constructor when one exists; other code can also build an empty
     * instance here and fill it afterwards.
     */
    public MerchantVo() {

    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getSetMealName() {
        return setMealName;
    }

    public void setSetMealName(String setMealName) {
        this.setMealName = setMealName;
    }

    public boolean isHasStore() {
        return isHasStore;
    }

    public void setHasStore(boolean hasStore) {
        isHasStore = hasStore;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public boolean isLiveSmallStore() {
        return isLiveSmallStore;
    }

    public void setLiveSmallStore(boolean liveSmallStore) {
        isLiveSmallStore = liveSmallStore;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getPidStat() {
        return pidStat;
    }

    public void setPidStat(int pidStat) {
        this.pidStat = pidStat;
    }

    public Long getBosId() {
        return bosId;
    }

    public void setBosId(Long bosId) {
        this.bosId = bosId;
    }

    /**
     * Named getvId and setvId after the field vId, keeping its lowercase first letter.
     */
    public Long getvId() {
        return vId;
    }

    public void setvId(Long vId) {
        this.vId = vId;
    }

    public Long getBosIdStat() {
        return bosIdStat;
    }

    public void setBosIdStat(Long bosIdStat) {
        this.bosIdStat = bosIdStat;
    }

    /**
     * Lists all fifteen fields in declaration order; the boxed ids print null when unset, and
     * strings are wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "MerchantVo{" +
                "pid=" + pid +
                ", shopName='" + shopName + '\'' +
                ", shopImg='" + shopImg + '\'' +
                ", bizName='" + bizName + '\'' +
                ", bizType='" + bizType + '\'' +
                ", setMealName='" + setMealName + '\'' +
                ", isHasStore=" + isHasStore +
                ", privilegeType=" + privilegeType +
                ", isLiveSmallStore=" + isLiveSmallStore +
                ", storeId=" + storeId +
                ", pidStat=" + pidStat +
                ", bosId=" + bosId +
                ", vId=" + vId +
                ", bosIdStat=" + bosIdStat +
                ", shopType=" + shopType +
                '}';
    }

    /**
     * Passing MerchantVo.class makes Gson serialize by that declared type, so fields added in a
     * subclass are left out. Gson skips null fields by default. A merchant whose bosId, vId and
     * bosIdStat are null therefore yields JSON without those three keys, while primitives such as
     * storeId 0 are still written.
     */
    public String toJson() {
        return new Gson().toJson(this,MerchantVo.class);
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }
}
