/*
 * Carries the room id and two qr-prefixed ids for a live-detail request; all three are primitive
 * longs set together by the constructor.
 */
package com.wellatra.livemanager.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

/**
 * @description 正在直播详情参数
 */
public class LiveDetailParam extends LiveBaseParam {

    public long qrPid;

    public long qrStoreId;

    /**
     * 直播房间id
     */
    public long roomId;

    /**
     * Parameters go roomId, qrPid, qrStoreId, which is not the order the fields are declared in.
     * All three are longs, so a swapped argument compiles without error.
     */
    public LiveDetailParam(long roomId, long qrPid, long qrStoreId) {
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

    public void setQrPid(long qrPid) {
        this.qrPid = qrPid;
    }

    public void setQrStoreId(long qrStoreId) {
        this.qrStoreId = qrStoreId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
