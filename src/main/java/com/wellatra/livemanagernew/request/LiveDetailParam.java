/*
 * Identifies a live room together with a qr pid and a qr store id. All three are primitive longs,
 * so unset values are 0 rather than null.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class LiveDetailParam extends LiveNewBaseParam {

    public long qrPid;
    public long roomId;//直播间id
    public long qrStoreId;//门店id


    /**
     * The room id comes first, then qrPid, then qrStoreId, which differs from the field
     * declaration order.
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
