/*
 * Request for editing one goods item, with per-SKU changes in skuDetailList.
 * GoodsDetailsPresenter.updateGoods passes it to the model unchanged.
 */
package com.wellatra.livecore.goods.req;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

import java.util.List;

public class UpdateGoodsParam extends LiveNewBaseParam {

    //商品id
    public Long goodsId;

    //推荐理由
    public String recommendReason;

    public String showToClient;

    public Integer discountType;

    //用户限购数量
    public Integer userLimitNum;

    //限购类型
    public Integer userLimitNumType;

    //更新信息
    public List<UpdateSkuParam> skuDetailList;

    public Long roomId;
    public Integer toolId;
}
