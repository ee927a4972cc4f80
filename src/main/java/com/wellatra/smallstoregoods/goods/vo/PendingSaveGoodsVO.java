/*
 * Gathers the fields of a goods awaiting save: images, title, multi-SKU marker, the nested
 * PendingSaveB2CGoodsVO, stock deduction type, shelf state, description text and images, category,
 * chosen sale attributes, SKU rows and the goods id. Int markers read 0 and object fields read
 * null until they are set, so a partly filled instance still carries those defaults.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import java.util.List;

public class PendingSaveGoodsVO extends BaseVO {
    public List<String> goodsImageUrl;
    public String title;
    /**
     * isMultiSku, deductStockType and isPutAway are ints that read 0 until set, so an unset value
     * cannot be told apart from an explicit 0.
     */
    public int isMultiSku;
    public PendingSaveB2CGoodsVO b2cGoods;
    public int deductStockType;
    public int isPutAway;
    public String goodsDesc;
    public List<String> goodsDescImageList;
    public Long categoryId;
    /**
     * GoodsInfoVO names the same kind of SkuResponse list selectedSaleAttrInfoList, so copying
     * between the two must map the names by hand.
     */
    public List<SkuResponse> selectedSaleAttrList;
    public List<SkuInfoVO> skuList;
    /**
     * A nullable Long that stays null until it is set.
     */
    public Long goodsId;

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

    public int getIsMultiSku() {
        return isMultiSku;
    }

    public void setIsMultiSku(int isMultiSku) {
        this.isMultiSku = isMultiSku;
    }

    public PendingSaveB2CGoodsVO getB2cGoods() {
        return b2cGoods;
    }

    public void setB2cGoods(PendingSaveB2CGoodsVO b2cGoods) {
        this.b2cGoods = b2cGoods;
    }

    public int getDeductStockType() {
        return deductStockType;
    }

    public void setDeductStockType(int deductStockType) {
        this.deductStockType = deductStockType;
    }

    public int getIsPutAway() {
        return isPutAway;
    }

    public void setIsPutAway(int isPutAway) {
        this.isPutAway = isPutAway;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public List<String> getGoodsDescImageList() {
        return goodsDescImageList;
    }

    public void setGoodsDescImageList(List<String> goodsDescImageList) {
        this.goodsDescImageList = goodsDescImageList;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public List<SkuResponse> getSelectedSaleAttrList() {
        return selectedSaleAttrList;
    }

    public void setSelectedSaleAttrList(List<SkuResponse> selectedSaleAttrList) {
        this.selectedSaleAttrList = selectedSaleAttrList;
    }

    public List<SkuInfoVO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuInfoVO> skuList) {
        this.skuList = skuList;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }
}
