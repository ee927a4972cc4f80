/*
 * The goods of one rights case: title, image, SKU name and count, the order item it belongs to,
 * and a gift flag. The gift flag has no getter, so RightDetailVo reads the field directly.
 */
package com.wellatra.smallstoretrade.rights.vo;

import com.wellatra.base.vo.BaseVO;

public class RightsGoods extends BaseVO {
    public boolean fullGiftGoods;
    public String goodsTitle;
    public String imageUrl;
    public Long orderItemId;
    public String skuName;
    public Integer skuNum;

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    public String getSkuName() {
        return skuName;
    }

    public Integer getSkuNum() {
        return skuNum;
    }
}
