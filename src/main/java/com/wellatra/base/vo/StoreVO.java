/*
 * Store record with id, names, closed flag, head-store flag and scene type, which toEncryptJson
 * serializes with Gson and then encrypts with AesUtils using the key from Wellatra.
 */
package com.wellatra.base.vo;

import com.google.gson.Gson;

import unnamed.AesUtils;

/**
 * des: 店铺信息
 *
 */

public class StoreVO extends BaseVO{

    public long storeId;

    public boolean hasClosed;
    public String storeName;
    public String branchName;
    /**
     * Boxed so an unset value stays null; isHeadStore reports null as true, and setHeadStore takes
     * a primitive, so once set it cannot go back to null.
     */
    public Boolean isHeadStore;
    public int sceneType;//场景类型

    public StoreVO() {
    }

    public StoreVO(long storeId) {
        this.storeId = storeId;
    }

    public String getBranchName() {
        return branchName;
    }

    public int getSceneType() {
        return sceneType;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isHasClosed() { return hasClosed; }

    public boolean isHeadStore() {
        if (null == isHeadStore) {
            return true;
        }
        return isHeadStore;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setHasClosed(boolean hasClosed) { this.hasClosed = hasClosed; }

    public void setHeadStore(boolean headStore) {
        isHeadStore = headStore;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String toEncryptJson(){
        // Gson serializes the raw fields, so a null isHeadStore is omitted by default instead of
        // appearing as true.
        String appJson = new Gson().toJson(this, StoreVO.class);
        appJson = AesUtils.encrypt(appJson, Wellatra.aesKey());
        return appJson;
    }
}
