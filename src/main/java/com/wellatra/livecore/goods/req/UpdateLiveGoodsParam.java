/*
 * Request that adds goods to and removes goods from a live room in one call, filled by
 * GoodsListPresenter.submitSelectedGoods. The add list arrives reversed, with the latest selection
 * first.
 */
package com.wellatra.livecore.goods.req;

import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livecore.goods.presenter.LiveProductInfo;
import com.wellatra.livecore.player.requestvo.GoodsToolIdParam;

import java.util.List;

public class UpdateLiveGoodsParam extends LiveNewBaseParam {
    /**
     * Holds the remoteRoomId passed to submitSelectedGoods, not that method's roomId argument.
     */
    public long roomId;
    public int toolId;
    /**
     * The accessor names differ from the field names. setKeyMarkList and getKeyMarkList use
     * addkeyMarkList, and the DelKeyMarkList pair uses delkeyMarkList.
     */
    public List<GoodsToolIdParam> addkeyMarkList;
    public List<GoodsToolIdParam> delkeyMarkList;//勾选的，移除链接的商品
    public LiveProductInfo liveProductInfo;

    public List<GoodsToolIdParam> getDelKeyMarkList() {
        return delkeyMarkList;
    }

    public List<GoodsToolIdParam> getKeyMarkList() {
        return addkeyMarkList;
    }

    public LiveProductInfo getLiveProductInfo() {
        return liveProductInfo;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getToolId() {
        return toolId;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show up in
     * the param.
     */
    public void setDelKeyMarkList(List<GoodsToolIdParam> selectedDeleteGoods) {
        this.delkeyMarkList = selectedDeleteGoods;
    }

    public void setKeyMarkList(List<GoodsToolIdParam> productToolIds) {
        this.addkeyMarkList = productToolIds;
    }

    public void setLiveProductInfo(LiveProductInfo liveProductInfo) {
        this.liveProductInfo = liveProductInfo;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }

}
