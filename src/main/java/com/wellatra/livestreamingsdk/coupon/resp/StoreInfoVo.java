/*
 * Serializable record of one store's details: text fields for address, bound store id, name and
 * status, plus two numeric flags, each with a plain getter and setter.
 */
package com.wellatra.livestreamingsdk.coupon.resp;

import java.io.Serializable;

public class StoreInfoVo implements Serializable {

    public String address;
    public String bindStoreId;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    public int isHeadStore;
    /**
     * Boxed Integer, unlike isHeadStore, so it stays null when never set, and unboxing it into an
     * int then throws a NullPointerException.
     */
    public Integer onlineStatus;
    public String storeName;
    public String storeStatus;

    public String getAddress() {
        return address;
    }

    public String getBindStoreId() {
        return bindStoreId;
    }

    public int getIsHeadStore() {
        return isHeadStore;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBindStoreId(String bindStoreId) {
        this.bindStoreId = bindStoreId;
    }

    public void setIsHeadStore(int isHeadStore) {
        this.isHeadStore = isHeadStore;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }
}
