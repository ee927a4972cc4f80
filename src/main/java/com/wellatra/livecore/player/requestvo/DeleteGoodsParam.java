/*
 * Request naming one goods entry by id, tool id and room id. All three are boxed Longs set through
 * setters, so any of them can stay null.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

/**
 * 删除直播间讲解记录中的商品
 */
public class DeleteGoodsParam extends LiveNewBaseParam {
    public Long id;
    public Long toolId;
    public Long roomId;

    public void setId(Long id) {
        this.id = id;
    }

    public void setToolId(Long toolId) {
        this.toolId = toolId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }
}
