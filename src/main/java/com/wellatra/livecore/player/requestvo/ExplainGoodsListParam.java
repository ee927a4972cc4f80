/*
 * Paged request for the explain-goods list of one room; the paging fields come from PagedNewParam.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.PagedNewParam;

public class ExplainGoodsListParam extends PagedNewParam {
    public long roomId;

    public ExplainGoodsListParam(long roomId) {
        this.roomId = roomId;
    }
}
