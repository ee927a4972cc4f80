/*
 * Goods part of a live-session creation request. setKeyMarks takes the chosen GoodsResp items and
 * derives two lists from them: the goods ids and the GoodsToolIdParam entries. The goods objects
 * and the tool-id entries are transient, so Java serialization keeps only keyMarkList, pid,
 * storeId and toolId.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livecore.goods.resp.GoodsResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Goods4CreateLSParam implements Serializable {
    public transient List<GoodsToolIdParam> goodsList;
    public List<Long> keyMarkList;
    public transient List<GoodsResp> keyMarks;
    public Long pid;
    public Long storeId;
    public Long toolId;

    public List<GoodsToolIdParam> getGoodsList() {
        return this.goodsList;
    }

    public List<GoodsResp> getKeyMarks() {
        return this.keyMarks;
    }

    public Long getPid() {
        return this.pid;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public Long getToolId() {
        return this.toolId;
    }

    /**
     * Replaces goodsList without touching keyMarks or keyMarkList, so the lists can disagree if
     * both setters are used.
     */
    public void setGoodsList(List<GoodsToolIdParam> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * A non-empty list builds fresh lists. For example, goods with ids 11 and 12 and tool ids 3
     * and 5 give keyMarkList [11, 12] and goodsList entries (3, "11") and (5, "12"), each with its
     * recommend reason. For null or empty input only keyMarks changes, and the earlier goodsList
     * and keyMarkList stay as they were.
     */
    public void setKeyMarks(List<GoodsResp> keyMarks) {
        this.keyMarks = keyMarks;
        if (keyMarks != null && keyMarks.size() > 0) {
            this.goodsList = new ArrayList<>();
            this.keyMarkList = new ArrayList<>(keyMarks.size());
            for (GoodsResp goodsResp : keyMarks) {
                this.keyMarkList.add(Long.valueOf(goodsResp.getGoodsId()));
                this.goodsList.add(new GoodsToolIdParam(goodsResp.getToolId(), String.valueOf(goodsResp.getGoodsId()), goodsResp.getRecommendReason()));
            }
        }
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setToolId(Long toolId) {
        this.toolId = toolId;
    }
}
