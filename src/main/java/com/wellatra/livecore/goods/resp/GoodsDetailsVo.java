/*
 * Serializable holder of a goods item's recommendation, discount and purchase-limit settings, plus
 * its per-SKU SkuAttrVo details.
 */
package com.wellatra.livecore.goods.resp;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsVo implements Serializable {
    public String recommendReason; // 推荐理由
    public Integer discountType; // 优惠类型
    public Integer userLimitNum; // 每人限购数量
    public Integer userLimitNumType; // 限购方式
    public List<SkuAttrVo> skuAttrDetailList;
}
