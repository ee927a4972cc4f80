/*
 * Carries the filters for a goods-list request on top of whatever PagedParam holds, and its
 * getters and setters only read and write the public fields.
 */
package com.wellatra.livestreamingsdk.goods.req;

import com.wellatra.livestreamingsdk.base.model.PagedParam;

public class GetGoodsListParam extends PagedParam {

    /**
     * childStoreId and roomId are boxed, so they stay null until set, while toolId is a primitive
     * that starts at 0.
     */
    public Long childStoreId;

    public Long roomId;

    public String search;

    public int toolId;

    public Long getChildStoreId() {
        return childStoreId;
    }

    public Long getRoomId() {
        return roomId;
    }

    public String getSearch() {
        return search;
    }

    public int getToolId() {
        return toolId;
    }

    public void setChildStoreId(Long childStoreId) {
        this.childStoreId = childStoreId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }
}
