/*
 * One item line on an order: quantity, title, sale price, SKU attributes and image, tags, and a
 * valid flag with the reason text when invalid. Only the invalid reason, the tag list and the
 * valid flag have getters.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstorepublic.vo.TagVO;

import java.math.BigDecimal;
import java.util.List;

public class CommodityVO extends BaseVO {
    /**
     * Boxed and possibly null, unlike the primitive skuId, which reads as 0 when unset.
     */
    public Integer buyNum;
    public String goodsTitle;
    public String invalidReason;
    public BigDecimal salePrice;
    public String skuAttrInfoStr;
    public long skuId;
    public String skuImage;
    public TagInfoVO tagInfo;
    public List<TagVO> tagVOS;
    /**
     * A primitive, so an item with no value set counts as invalid.
     */
    public boolean valid;

    public String getInvalidReason() {
        return invalidReason;
    }

    public List<TagVO> getTagVOS() {
        return tagVOS;
    }

    public boolean isValid() {
        return valid;
    }
}
