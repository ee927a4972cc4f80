/*
 * Request for one page of saled goods in a room, with the page index held in its own pageIndex
 * field.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class SaledGoodsParam extends LiveNewBaseParam {
    public int pageIndex;
    public long roomId;

    public SaledGoodsParam(long roomId, int pageIndex) {
        this.roomId = roomId;
        this.pageIndex = pageIndex;
    }
}
