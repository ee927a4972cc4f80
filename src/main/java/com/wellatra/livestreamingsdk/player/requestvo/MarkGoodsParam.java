/*
 * Request body with store, room, explanation id, goods id, status and tool id, all readable and
 * writable through getters and setters.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class MarkGoodsParam extends BaseParam {

    /** 商户号 */
    public Long storeId;
    /** 讲解标识 */
    public long id;
    /**
     * Holds the goods id. The constructor's goodsId, getGoodsId and setGoodsId all use this field,
     * so code that reads fields by name finds keyMark, not goodsId.
     */
    public long keyMark;
    /** 流程标识 */
    public long roomId;
    /** 讲解状态 */
    public int stat;
    /** 直播商品类型 */
    public int toolId;

    /**
     * Arguments are assigned to the fields of the same name, except goodsId, which is stored in
     * keyMark. roomId comes before id here, unlike the field declarations.
     */
    public MarkGoodsParam(Long storeId, long roomId, long id, long goodsId, int stat, int toolId) {
        this.storeId = storeId;
        this.roomId = roomId;
        this.id = id;
        keyMark = goodsId;
        this.stat = stat;
        this.toolId = toolId;
    }

    public long getGoodsId() {
        return keyMark;
    }

    public long getId() {
        return id;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getStat() {
        return stat;
    }

    public Long getStoreId() {
        return storeId;
    }

    public int getToolId() {
        return toolId;
    }

    public void setGoodsId(long goodsId) {
        keyMark = goodsId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }
}
