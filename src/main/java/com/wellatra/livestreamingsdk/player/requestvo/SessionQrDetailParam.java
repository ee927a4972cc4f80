/*
 * Carries a store id and room id together with a second pair, qrPid and qrStoreId, for a BaseParam
 * request. The constructor sets all four, and each has its own getter and setter.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class SessionQrDetailParam extends BaseParam {
    /**
     * storeId is a nullable Long, while qrStoreId is a primitive long that cannot be null; the two
     * are stored separately and never compared here.
     */
    public Long storeId;
    public long roomId;
    public long qrPid;
    public long qrStoreId;

    public SessionQrDetailParam(Long storeId, long roomId, long qrPid, long qrStoreId) {
        this.storeId = storeId;
        this.roomId = roomId;
        this.qrPid = qrPid;
        this.qrStoreId = qrStoreId;
    }

    public long getQrPid() {
        return qrPid;
    }

    public long getQrStoreId() {
        return qrStoreId;
    }

    public long getRoomId() {
        return roomId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setQrPid(long qrPid) {
        this.qrPid = qrPid;
    }

    public void setQrStoreId(long qrStoreId) {
        this.qrStoreId = qrStoreId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
