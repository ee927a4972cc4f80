/*
 * Paged request for the goods list, filled by GoodsListPresenter.loadGoodsPage. The page index is
 * stored through PagedNewParam, and the remaining filters live here.
 */
package com.wellatra.livecore.goods.req;

import com.wellatra.livebase.http.model.PagedNewParam;
import com.wellatra.livecore.goods.presenter.LiveProductInfo;

public class GetGoodsListParam extends PagedNewParam {
    public Long childStoreId;
    public Long roomId;
    /**
     * Null for a plain list query, and the search text otherwise.
     */
    public String search;
    /**
     * toolId is a primitive int, so it is 0 when unset, while the boxed ids default to null.
     */
    public int toolId;
    /**
     * Carries the product info chosen on the list screen, which may be null.
     */
    public LiveProductInfo liveProductInfo;

    public Long getChildStoreId() {
        return childStoreId;
    }

    public LiveProductInfo getLiveProductInfo() {
        return liveProductInfo;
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

    public void setLiveProductInfo(LiveProductInfo liveProductInfo) {
        this.liveProductInfo = liveProductInfo;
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
