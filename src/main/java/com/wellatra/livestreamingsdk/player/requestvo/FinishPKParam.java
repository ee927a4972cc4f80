/*
 * Request body that the presenter sends with finishPk, carrying store, room and a type code.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class FinishPKParam extends BaseParam {

    /**
     * Codes for type. The constructor takes an int that widens into the long field, so
     * TYPE_PK_APPLYING gives type 4L.
     */
    public static final int TYPE_PKING = 1;
    public static final int TYPE_PK_APPLYING = 4;

    /** 商户号 */
    public Long storeId;
    /** 流程标识 */
    public long roomId;
    /** 获取类型 */
    public long type;

    public FinishPKParam(Long storeId, long roomId, int type) {
        this.storeId = storeId;
        this.roomId = roomId;
        this.type = type;
    }

    public long getRoomId() {
        return roomId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public long getType() {
        return type;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    /**
     * Takes a long, so values beyond the int range of the constructor can be stored.
     */
    public void setType(long type) {
        this.type = type;
    }

}
