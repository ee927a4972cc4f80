/*
 * Models one guide goods item in the list page: identity, title and image, price range, stock,
 * sales, commission, sharing data and two tag lists. Most getters pass their field through
 * StringUtils4.defaultIfNull or AmountFormatter.orZero before returning it. getCommissionDesc,
 * getGoodsId, getGoodsTagList, getGuideSpreadGoods and getTagList return their field as stored.
 * getPriceText builds the display price from the two sale prices, and offlineSales and onlineSales
 * read the channel from saleChannelType.
 */
package com.wellatra.smallstoregoods.guidegoods.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstorepublic.vo.TagVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.AmountFormatter;
import unnamed.CurrencyFormatter;
import unnamed.StringUtils4;

public class GuideGoodsVO extends BaseVO {
    public Integer canShare;
    public String commissionDesc;
    public String commissionRate;
    public Long goodsId;
    /**
     * Starts as an empty list so that addTag can append right away. It is separate from tagList,
     * which holds GuideGoodsTagVO entries and starts out null.
     */
    public List<TagVO> goodsTagList = new ArrayList();
    /**
     * Share data for the item, of the same type that the poster request returns.
     */
    public GuideSpreadGoodsVO guideSpreadGoods;
    public String imageUrl;
    public BigDecimal maxSalePrice;
    public BigDecimal minSalePrice;
    public Integer offlineStock;
    public Integer onlineStock;
    public Integer saleChannelType;
    public Integer salesNum;
    public List<GuideGoodsTagVO> tagList;
    public String title;

    /**
     * Appends to goodsTagList and leaves tagList untouched.
     */
    public void addTag(TagVO tagVO) {
        this.goodsTagList.add(tagVO);
    }

    public Integer getCanShare() {
        return StringUtils4.defaultIfNull(this.canShare);
    }

    public String getCommissionDesc() {
        return this.commissionDesc;
    }

    public String getCommissionRate() {
        return StringUtils4.defaultIfNull(this.commissionRate);
    }

    public Long getGoodsId() {
        return this.goodsId;
    }

    public List<TagVO> getGoodsTagList() {
        return this.goodsTagList;
    }

    public GuideSpreadGoodsVO getGuideSpreadGoods() {
        return this.guideSpreadGoods;
    }

    public String getImageUrl() {
        return StringUtils4.defaultIfNull(this.imageUrl);
    }

    public BigDecimal getMaxSalePrice() {
        return AmountFormatter.orZero(this.maxSalePrice);
    }

    public BigDecimal getMinSalePrice() {
        return AmountFormatter.orZero(this.minSalePrice);
    }

    public Integer getOfflineStock() {
        return StringUtils4.defaultIfNull(this.offlineStock);
    }

    public Integer getOnlineStock() {
        return StringUtils4.defaultIfNull(this.onlineStock);
    }

    /**
     * Compares the prices after orZero. When AmountFormatter.isEqual holds, it shows one price;
     * otherwise it shows min~max. With min 9.90 and max 19.90 the result is the currency symbol
     * followed by 9.90~19.90. With both at 9.90 it is the symbol followed by 9.90.
     */
    public String getPriceText() {
        BigDecimal maxSalePrice2 = getMaxSalePrice();
        BigDecimal minSalePrice2 = getMinSalePrice();
        if (AmountFormatter.isEqual(maxSalePrice2, minSalePrice2)) {
            return CurrencyFormatter.getSymbol() + maxSalePrice2.toString();
        }
        // String conversion of BigDecimal keeps the scale, so 9.90 prints as 9.90 and not as 9.9.
        return CurrencyFormatter.getSymbol() + minSalePrice2 + "~" + maxSalePrice2;
    }

    public Integer getSaleChannelType() {
        return StringUtils4.defaultIfNull(this.saleChannelType);
    }

    public Integer getSalesNum() {
        return StringUtils4.defaultIfNull(this.salesNum);
    }

    public List<GuideGoodsTagVO> getTagList() {
        return this.tagList;
    }

    public String getTitle() {
        return StringUtils4.defaultIfNull(this.title);
    }

    /**
     * Channel types 2 and 3 count as offline. Type 3 therefore makes both offlineSales and
     * onlineSales true.
     */
    public boolean offlineSales() {
        int intValue = getSaleChannelType().intValue();
        return intValue == 2 || intValue == 3;
    }

    /**
     * Types 1 and 3 count as online. Type 2, like any value other than 1 or 3, returns false here.
     */
    public boolean onlineSales() {
        int intValue = getSaleChannelType().intValue();
        return intValue == 1 || intValue == 3;
    }

    public void setCanShare(Integer num) {
        this.canShare = num;
    }

    public void setCommissionDesc(String str) {
        this.commissionDesc = str;
    }

    public void setCommissionRate(String str) {
        this.commissionRate = str;
    }

    public void setGoodsId(Long l) {
        this.goodsId = l;
    }

    public void setGuideSpreadGoods(GuideSpreadGoodsVO guideSpreadGoodsVO) {
        this.guideSpreadGoods = guideSpreadGoodsVO;
    }

    public void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public void setMaxSalePrice(BigDecimal bigDecimal) {
        this.maxSalePrice = bigDecimal;
    }

    public void setMinSalePrice(BigDecimal bigDecimal) {
        this.minSalePrice = bigDecimal;
    }

    public void setOfflineStock(Integer num) {
        this.offlineStock = num;
    }

    public void setOnlineStock(Integer num) {
        this.onlineStock = num;
    }

    public void setSaleChannelType(Integer num) {
        this.saleChannelType = num;
    }

    public void setSalesNum(Integer num) {
        this.salesNum = num;
    }

    public void setTagList(List<GuideGoodsTagVO> list) {
        this.tagList = list;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
