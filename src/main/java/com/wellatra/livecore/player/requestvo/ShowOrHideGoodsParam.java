/*
 * Request that shows or hides one goods item for a tool; it extends LiveBaseParam rather than
 * LiveNewBaseParam.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class ShowOrHideGoodsParam extends LiveBaseParam {
    public Long goodsId;

    /**
     * A long flag stored as given; the constructor does not restrict its values.
     */
    public long showToClient;
    public int toolId;

    public ShowOrHideGoodsParam(Long goodsId, int toolId, long showToClient) {
        this.goodsId = goodsId;
        this.toolId = toolId;
        this.showToClient = showToClient;
    }
}
