/*
 * Holds a goods update for one room and tool: two lists of GoodsToolIdParam entries, kept in
 * addkeyMarkList and delkeyMarkList, plus the toolId and roomId they apply to.
 */
package com.wellatra.livestreamingsdk.goods.req;

import com.wellatra.livestreamingsdk.base.model.LsBaseParam;
import com.wellatra.livestreamingsdk.player.requestvo.GoodsToolIdParam;

import java.util.List;

public class UpdateLiveGoodsParam extends LsBaseParam {

    public int toolId;

    public long roomId;

    public List<GoodsToolIdParam> addkeyMarkList;

    public List<GoodsToolIdParam> delkeyMarkList;

    public List<GoodsToolIdParam> getDelKeyMarkList() {
        return delkeyMarkList;
    }

    /**
     * The getKeyMarkList and setKeyMarkList pair reads and writes addkeyMarkList, so the accessor
     * name and field name differ.
     */
    public List<GoodsToolIdParam> getKeyMarkList() {
        return addkeyMarkList;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getToolId() {
        return toolId;
    }

    /**
     * Both list setters store the caller's list reference, so later changes to that list show up
     * here.
     */
    public void setDelKeyMarkList(List<GoodsToolIdParam> delkeyMarkList) {
        this.delkeyMarkList = delkeyMarkList;
    }

    public void setKeyMarkList(List<GoodsToolIdParam> keyMarkList) {
        this.addkeyMarkList = keyMarkList;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }
}
