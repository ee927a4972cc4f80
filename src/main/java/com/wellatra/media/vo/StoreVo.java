/*
 * Describes one store: a boxed store id, the owning merchant's pid, a head-store flag, a name, a
 * privilege type, a scene type and a status. It is the element type of StoreDataVo.results. Its
 * pid, storeId and privilegeType fields have the same names and types as those in MerchantVo.
 */
package com.wellatra.media.vo;

import com.wellatra.media.base.vo.BaseVo;

/**
 * @description 店铺实体
 **/
public class StoreVo extends BaseVo {

    /**
     * Boxed, so it can be null, unlike pid, which defaults to 0.
     */
    public Long storeId;
    /**
     * 商户pid
     */
    public long pid;
    /**
     * 是否主店
     */
    public boolean isHead;
    /**
     * 店铺名称
     */
    public String storeName;
    /**
     * 权益类型
     */
    public int privilegeType;
    /**
     * 店铺场景类别
     */
    public int sceneType;
    /**
     * 店铺状态
     */
    public int storeStat;

    /**
     * Leaves storeId and storeName null and the numeric and boolean fields at 0 and false until
     * setters fill them.
     */
    public StoreVo() {
    }

    public StoreVo(Long storeId, long pid, boolean isHead, String storeName, int privilegeType, int sceneType, int storeStat) {
        this.storeId = storeId;
        this.pid = pid;
        this.isHead = isHead;
        this.storeName = storeName;
        this.privilegeType = privilegeType;
        this.sceneType = sceneType;
        this.storeStat = storeStat;
    }

    public long getPid() {
        return pid;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    public int getSceneType() {
        return sceneType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getStoreStat() {
        return storeStat;
    }

    /**
     * The getter isHead and setter setHead make the bean property name head, while the field is
     * isHead.
     */
    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreStat(int storeStat) {
        this.storeStat = storeStat;
    }

    @Override
    public String toString() {
        return "StoreVo{" +
                "storeId=" + storeId +
                ", pid=" + pid +
                ", isHead=" + isHead +
                ", storeName='" + storeName + '\'' +
                ", privilegeType=" + privilegeType +
                ", sceneType=" + sceneType +
                ", storeStat=" + storeStat +
                '}';
    }
}
