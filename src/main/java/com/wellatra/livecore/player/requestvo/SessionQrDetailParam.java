/*
 * Request for a room's QR-code details, carrying the room id together with qrPid and qrStoreId,
 * each with a getter and setter.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class SessionQrDetailParam extends LiveNewBaseParam {
    public long qrPid;
    public long qrStoreId;
    public long roomId;

    public SessionQrDetailParam(long roomId, long qrPid, long qrStoreId) {
        this.roomId = roomId;
        this.qrPid = qrPid;
        this.qrStoreId = qrStoreId;
    }

    public long getQrPid() {
        return this.qrPid;
    }

    public long getQrStoreId() {
        return this.qrStoreId;
    }

    public long getRoomId() {
        return this.roomId;
    }

    /**
     * setQrPid and setQrStoreId take parameters named pid and storeId but write qrPid and
     * qrStoreId.
     */
    public void setQrPid(long pid) {
        this.qrPid = pid;
    }

    public void setQrStoreId(long storeId) {
        this.qrStoreId = storeId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
