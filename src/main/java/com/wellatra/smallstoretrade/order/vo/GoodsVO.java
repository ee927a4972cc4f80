/*
 * Holds one goods line of an order as a value object whose public fields are filled in directly
 * and read back through getters. The only derived value is a display label for full-gift goods.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;

import java.math.BigDecimal;

public class GoodsVO extends BaseVO {
    /**
     * There are no setters, so callers assign these fields directly. Each getter returns the field
     * exactly as stored, with no copy and no default.
     */
    public BaseDiscountInfoVO baseDiscountInfo;
    /**
     * These flags are primitive booleans and read as false when never set.
     */
    public boolean combination;
    public boolean distributionGoods;
    public boolean fullGiftGoods;
    public String goodsTitle;
    public Long id;
    public String imageUrl;
    public Long itemId;
    public NestWrapKeyValue itemKeyValues;
    public BigDecimal operationAmount;
    public Integer point;
    /**
     * A primitive long, so an unset value reads as 0 rather than null, unlike the boxed id, itemId
     * and skuId.
     */
    public long rightsOrderId;
    public Integer rightsStatus;
    public String rightsStatusName;
    public BigDecimal skuAmount;
    public String skuCode;
    public Long skuId;
    public String skuName;
    public Integer skuNum;
    public TagsVO tagInfo;
    public String warehouseName;

    public BaseDiscountInfoVO getBaseDiscountInfo() {
        return baseDiscountInfo;
    }

    public boolean isCombination() {
        return combination;
    }

    public boolean isDistributionGoods() {
        return distributionGoods;
    }

    public boolean isFullGiftGoods() {
        return fullGiftGoods;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getItemId() {
        return itemId;
    }

    public NestWrapKeyValue getItemKeyValues() {
        return itemKeyValues;
    }

    public BigDecimal getOperationAmount() {
        return operationAmount;
    }

    public Integer getPoint() {
        return point;
    }

    public long getRightsOrderId() {
        return rightsOrderId;
    }

    public Integer getRightsStatus() {
        return rightsStatus;
    }

    public String getRightsStatusName() {
        return rightsStatusName;
    }

    public BigDecimal getSkuAmount() {
        return skuAmount;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public Integer getSkuNum() {
        return skuNum;
    }

    public TagsVO getTagInfo() {
        return tagInfo;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * Returns the fixed label only when fullGiftGoods is true, and an empty string otherwise. The
     * result is never null, so callers can append it without a check.
     */
    public String obtainFullGiftText() {
        return fullGiftGoods ? "赠品" : "";
    }
}
