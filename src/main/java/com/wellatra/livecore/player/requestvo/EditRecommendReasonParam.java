/*
 * Request for editing a goods item's recommendation text in a room. It carries the room id, goods
 * id, tool id, the reason text and a show-to-client flag, all boxed so that any of them may be
 * null.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class EditRecommendReasonParam extends LiveNewBaseParam {
    public Long goodsId;
    public String recommendReason;
    public Long roomId;
    /**
     * Has no getter or setter and is read only through the public field.
     */
    public Integer showToClient;
    public Integer toolId;

    public EditRecommendReasonParam(Long roomId, Long goodsId, Integer toolId, String recommendReason, Integer showToClient) {
        this.roomId = roomId;
        this.goodsId = goodsId;
        this.toolId = toolId;
        this.recommendReason = recommendReason;
        this.showToClient = showToClient;
    }

    public Long getGoodsId() {
        return this.goodsId;
    }

    public String getRecommendReason() {
        return this.recommendReason;
    }

    public Long getRoomId() {
        return this.roomId;
    }

    /**
     * A null toolId reads as 0.
     */
    public int getToolId() {
        return this.toolId == null ? 0 : this.toolId.intValue();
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
     * Boxes the primitive, so after this call toolId is never null and getToolId returns exactly
     * the value that was set.
     */
    public void setToolId(int toolId) {
        this.toolId = Integer.valueOf(toolId);
    }
}
