package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class ShowOrHideGoodsParam extends LiveBaseParam {


    public long showToClient;
    /**
     * keyMark
     */
    public Long goodsId;

    /**
     * 工具类型
     */
    public int toolId;

    /**
     * Only goodsId can be null, since toolId and showToClient are primitives set directly from the
     * arguments.
     */
    public ShowOrHideGoodsParam(Long goodsId, int toolId, long showToClient) {
        this.goodsId = goodsId;
        this.toolId = toolId;
        this.showToClient = showToClient;
    }
}
