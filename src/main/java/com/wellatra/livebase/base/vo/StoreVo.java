/*
 * Holds a store's details: ids, head-store flag, name, privilege and scene types, status,
 * aggregate type, product ids, a new-store flag and the vid binding. The seven-argument
 * constructor sets storeId, pid, isHead, storeName, privilegeType, sceneType and storeStat. The
 * other seven fields keep their defaults until setters assign them: 0 or false for primitives, and
 * null for the boxed ids and vidType. Each field has a getter and setter, and toString prints all
 * fourteen.
 */
package com.wellatra.livebase.base.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 门店信息
 */
public class StoreVo extends BaseVO {

    public long storeId; //微店铺id
    public long pid; //商家pid
    public boolean isHead; //是否是总店
    public String storeName; //门店名称
    public int privilegeType;
    public int sceneType; //使用的轻店功能
    public int storeStat; //门店状态
    public int storeIdAggregateIdType; // 门店聚合类型

    /**
     * The product ids are boxed Longs, so an unset id is null, unlike storeId and pid, which read
     * as 0.
     */
    public Long productId; //产品ID
    public Long productInstanceId; //产品实例ID
    public Long productVersionId; //产品版本ID



    /**
     * 是否是后台新门店版本
     */
    public boolean isNewStore;
    /**
     * vid
     */
    public Long vid;

    /**
     * 绑定vid后返回，未绑定时，为空
     */
    public Integer vidType;

    public StoreVo(long storeId, long pid, boolean isHead, String storeName, int privilegeType, int sceneType, int storeStat) {
        this.storeId = storeId;
        this.pid = pid;
        this.isHead = isHead;
        this.storeName = storeName;
        this.privilegeType = privilegeType;
        this.sceneType = sceneType;
        this.storeStat = storeStat;
    }

    /**
     * Gson uses a no-argument constructor when one exists; code can also build an empty store here
     * and fill it through setters.
     */
    public StoreVo() {
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    /**
     * Boolean setters drop the is prefix: isHead pairs with setHead, and isNewStore with
     * setNewStore.
     */
    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public int getStoreStat() {
        return storeStat;
    }

    public void setStoreStat(int storeStat) {
        this.storeStat = storeStat;
    }

    public int getStoreIdAggregateIdType() {
        return storeIdAggregateIdType;
    }

    public void setStoreIdAggregateIdType(int storeIdAggregateIdType) {
        this.storeIdAggregateIdType = storeIdAggregateIdType;
    }

    public boolean isNewStore() {
        return isNewStore;
    }

    public void setNewStore(boolean newStore) {
        isNewStore = newStore;
    }

    public Long getVid() {
        return vid;
    }

    public void setVid(Long vid) {
        this.vid = vid;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getProductInstanceId() {
        return productInstanceId;
    }

    public void setProductInstanceId(Long productInstanceId) {
        this.productInstanceId = productInstanceId;
    }

    public Long getProductVersionId() {
        return productVersionId;
    }

    public void setProductVersionId(Long productVersionId) {
        this.productVersionId = productVersionId;
    }

    public Integer getVidType() {
        return vidType;
    }

    public void setVidType(Integer vidType) {
        this.vidType = vidType;
    }

    /**
     * All fourteen fields appear, but after storeIdAggregateIdType the order differs from
     * declaration: isNewStore and vid come before the three product ids, and vidType comes last.
     * Strings are quoted, and null boxed ids print as null.
     */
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
                ", storeIdAggregateIdType=" + storeIdAggregateIdType +
                ", isNewStore=" + isNewStore +
                ", vid=" + vid +
                ", productId=" + productId +
                ", productInstanceId=" + productInstanceId +
                ", productVersionId=" + productVersionId +
                ", vidType=" + vidType +
                '}';
    }
}
