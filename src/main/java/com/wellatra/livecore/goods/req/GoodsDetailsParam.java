/*
 * Request for one goods item's details, filled field by field in
 * GoodsDetailsPresenter.queryGoodsDetail.
 */
package com.wellatra.livecore.goods.req;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class GoodsDetailsParam extends LiveNewBaseParam {

    public Long goodsId;
    public Long toolId;
    public Long roomId;

}
