/*
 * Request naming a goods item and a room. Both ids are boxed and may be null.
 */
package com.wellatra.livecore.goods.req;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class PushGoodsCardParam extends LiveNewBaseParam {
    public Long goodsId;
    public Long roomId;
}
