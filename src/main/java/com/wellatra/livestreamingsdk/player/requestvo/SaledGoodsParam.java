/*
 * Groups a store id, room id and page index into a BaseParam, and the constructor sets all three
 * public fields.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class SaledGoodsParam extends BaseParam {
    public Long storeId;
    public long roomId;
    public int pageIndex;

    public SaledGoodsParam(Long storeId, long roomId, int pageIndex) {
        this.storeId = storeId;
        this.roomId = roomId;
        this.pageIndex = pageIndex;
    }
}
