/*
 * Holds one goods' editable details: id, image URLs, title, SKU rows, categories, chosen sale
 * attributes, description images and a multi-SKU marker. The SKU rows are SkuInfoVO objects, which
 * compare equal by skuAttrKey, so they can be matched against other SKU lists.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import java.util.List;

public class GoodsInfoVO extends BaseVO {
    public Long goodsId;
    public List<String> goodsImageUrl;
    public String title;
    public List<SkuInfoVO> skuList;
    public List<GoodsCategoryVO> categoryList;
    /**
     * Sale attributes are kept as SkuResponse objects, separate from the SkuInfoVO rows in
     * skuList.
     */
    public List<SkuResponse> selectedSaleAttrInfoList;
    public List<String> goodsDescImageList;
    /**
     * A nullable Integer here, while PendingSaveGoodsVO keeps the same marker as an int and
     * EditPriceStockParamsVO as a boolean, so copying between them needs a null check and a
     * conversion.
     */
    public Integer isMultiSku;

    public List<String> getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(List<String> goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SkuInfoVO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuInfoVO> skuList) {
        this.skuList = skuList;
    }

    public List<GoodsCategoryVO> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<GoodsCategoryVO> categoryList) {
        this.categoryList = categoryList;
    }

    public List<SkuResponse> getSelectedSaleAttrInfoList() {
        return selectedSaleAttrInfoList;
    }

    public void setSelectedSaleAttrInfoList(List<SkuResponse> selectedSaleAttrInfoList) {
        this.selectedSaleAttrInfoList = selectedSaleAttrInfoList;
    }

    public List<String> getGoodsDescImageList() {
        return goodsDescImageList;
    }

    public void setGoodsDescImageList(List<String> goodsDescImageList) {
        this.goodsDescImageList = goodsDescImageList;
    }

    public Integer getIsMultiSku() {
        return isMultiSku;
    }

    public void setIsMultiSku(Integer isMultiSku) {
        this.isMultiSku = isMultiSku;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }
}
