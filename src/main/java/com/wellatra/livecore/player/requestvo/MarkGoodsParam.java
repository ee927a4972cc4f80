/*
 * Request for marking a goods item in a room. It carries a record id, the goods key, a stat code
 * and a tool id, each with a getter and setter.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class MarkGoodsParam extends LiveNewBaseParam {
    public long id;

    public long keyMark;

    public long roomId;
    public int stat;
    public int toolId;

    public MarkGoodsParam(long roomId, long id, long keyMark, int stat, int toolId) {
        this.roomId = roomId;
        this.id = id;
        this.keyMark = keyMark;
        this.stat = stat;
        this.toolId = toolId;
    }

    /**
     * Reads the keyMark field, so the goods id here is keyMark and not id.
     */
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

    public int getToolId() {
        return toolId;
    }

    /**
     * Writes keyMark; setId changes the separate id field.
     */
    public void setGoodsId(long keyMark) {
        this.keyMark = keyMark;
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

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }
}
