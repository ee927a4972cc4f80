/*
 * Serializable per-SKU record of prices, attribute values, limits and stock counters, held in
 * GoodsDetailsVo lists.
 */
package com.wellatra.livecore.goods.resp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SkuAttrVo implements Serializable {
    public String skuId;//填写sku的id或者自定义skuid
    public BigDecimal salePrice; //sku的售卖价格（商城价）
    public BigDecimal livePrice; // sku直播间售卖价格
    public BigDecimal discount;
    public List<String> skuAttrValueList; // sku规格名称
    public Integer skuLimitNum; // 库存限制
    public Integer skuLimitNumType; // sku库存限制类型
    public int stockNum; // sku的库存
    public Integer changNum; // 变动数量
    // 用户库存操作
    public int changType = 1;
    public int canBuySkuNum; // 该属性值下原始售卖库存量
    public Integer alreadySoldNum; // 该属性值下原始售卖销量
    /**
     * Starts true, so a new SKU participates unless this is cleared.
     */
    public boolean participateIn = true;
}
