/*
 * Names the live room to load details for, along with qrPid and qrStoreId, all given as long
 * values through the single constructor.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.request.LiveBaseParam;

public class LiveDetailParam extends LiveBaseParam {
    public long roomId;
    public long qrPid;
    public long qrStoreId;

    /**
     * The argument order is roomId, qrPid, qrStoreId. All three are long, so a swapped pair
     * compiles without complaint.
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
