/*
 * Request body for explained goods of one live session, holding store, room and tool ids. The
 * constructor fills all three, and getters and setters expose them. roomId and toolId are
 * primitives, so unlike storeId they cannot be null.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class ExplainGoodsListParam extends BaseParam {

    /** 商户号 */
    public Long storeId;
    /** 直播场次号 */
    public long roomId;
    /** 直播商品类型 */
    public int toolId;

    public ExplainGoodsListParam(Long storeId, long roomId, int toolId) {
        this.storeId = storeId;
        this.roomId = roomId;
        this.toolId = toolId;
    }

    public long getRoomId() {
        return roomId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public int getToolId() {
        return toolId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }

}
