/*
 * Holds one goods entry for billing: an image URL, a multi-SKU flag, an outside goods code, a sale
 * price as display text, tags, a title, and goods and SKU ids.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstorepublic.vo.TagVO;

import java.util.List;

public class BillGoodsVO extends BaseVO {
    public String defaultImageUrl;
    public boolean multiSku;
    public String outgoodscode;
    public String showSalePrice;
    public List<TagVO> tagVOS;
    public String title;
    public Long goodsId;
    public Long skuId;

    public boolean isMultiSku() {
        return multiSku;
    }

    public String getShowSalePrice() {
        return showSalePrice;
    }

    public List<TagVO> getTagVOS() {
        return tagVOS;
    }
}
