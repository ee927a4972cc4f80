/*
 * Packs a room id, goods id, tool id, recommendation text and a show-to-client value into one
 * request object built on LiveBaseParam. The constructor fills all five fields, and getters and
 * setters cover every field except showToClient.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class EditRecommendReasonParam extends LiveBaseParam {

    public Long roomId;
    /**
     * 商品id
     */
    public Long goodsId;
    /**
     * 工具id
     */
    public Integer toolId;
    /**
     * 推荐语
     */
    public String recommendReason;
    public Integer showToClient;

    public EditRecommendReasonParam(Long roomId, Long goodsId, Integer toolId, String recommendReason, Integer showToClient) {
        this.roomId = roomId;
        this.goodsId = goodsId;
        this.toolId = toolId;
        this.recommendReason = recommendReason;
        this.showToClient = showToClient;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public Long getRoomId() {
        return roomId;
    }

    /**
     * A null toolId is returned as 0, because unboxing a null Integer straight into int would
     * throw NullPointerException.
     */
    public int getToolId() {
        return toolId == null ? 0 : toolId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    /**
     * The setter takes a primitive int, so it can never store null here, though the constructor
     * can.
     */
    public void setToolId(int toolId) {
        this.toolId = toolId;
    }
}
