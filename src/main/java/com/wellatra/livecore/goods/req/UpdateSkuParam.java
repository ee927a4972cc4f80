/*
 * Serializable per-SKU changes carried in UpdateGoodsParam.skuDetailList. Price and discount use
 * BigDecimal to keep exact decimal values.
 */
package com.wellatra.livecore.goods.req;

import java.io.Serializable;
import java.math.BigDecimal;

public class UpdateSkuParam implements Serializable {

    public Integer addActivityCanSaleNum;

    //直播价
    public BigDecimal livePrice;

    //skuId
    public String skuId;

    //限购类型
    public Integer skuLimitNumType;

    //折扣
    public BigDecimal discount;

}
