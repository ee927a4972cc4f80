/*
 * Mutable request body with four boxed Long fields and plain getters and setters. It has no
 * explicit constructor, so it gets Java's default one, and every field is null until it is set.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class DeleteGoodsParam extends BaseParam {

    /** 商户号 */
    public Long storeId;
    /** 讲解标识 */
    public Long id;
    /** 讲解类型 */
    public Long toolId;
    /** 流程标识 */
    public Long roomId;

    public Long getId() {
        return id;
    }

    public Long getRoomId() {
        return roomId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public Long getToolId() {
        return toolId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setToolId(Long toolId) {
        this.toolId = toolId;
    }

}
