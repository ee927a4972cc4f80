/*
 * Names one live room, by store and room id, for a single-session fetch or a delete. An optional
 * privilegeType is set only by the three-argument constructor.
 */
package com.wellatra.livestreamingsdk.home.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class SingleSessionParam extends BaseParam {
    public Long storeId;//店铺id
    public int privilegeType;
    public long roomId;//直播间ID

    /**
     * LiveListPresenter.fetchSession uses this constructor for deletes, which leaves privilegeType
     * at 0.
     */
    public SingleSessionParam(Long storeId, long roomId) {
        this.storeId = storeId;
        this.roomId = roomId;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    public long getRoomId() {
        return roomId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    /**
     * LiveListPresenter.getSingleSession uses this constructor and passes its requestType as
     * privilegeType.
     */
    public SingleSessionParam(Long storeId, int privilegeType, long roomId) {
        this.storeId = storeId;
        this.privilegeType = privilegeType;
        this.roomId = roomId;
    }
}
