/*
 * Carries the room id, pid and store id of a live-detail request; the fields are boxed Longs, so a
 * missing pid or store id can stay null.
 */
package com.wellatra.livebase.base.liveutils.param;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class LiveDetailParam
        extends LiveBaseParam
{
    public Long qrPid;
    public Long roomId;
    public Long qrStoreId;

    public LiveDetailParam(Long roomId, Long qrPid, Long qrStoreId)
    {
        this.roomId = roomId;
        this.qrPid = qrPid;
        this.qrStoreId = qrStoreId;
    }

    /**
     * Each getter here unboxes its field, so it may be called only while that field is non-null.
     */
    public long getQrPid()
    {
        return this.qrPid;
    }

    public long getQrStoreId()
    {
        return this.qrStoreId;
    }

    public long getRoomId()
    {
        return this.roomId;
    }


    public void setQrPid(long qrPid)
    {
        this.qrPid = qrPid;
    }

    public void setQrStoreId(long qrStoreId)
    {
        this.qrStoreId = qrStoreId;
    }

    public void setRoomId(long roomId)
    {
        this.roomId = roomId;
    }
}
