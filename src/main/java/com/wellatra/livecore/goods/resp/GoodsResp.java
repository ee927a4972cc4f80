/*
 * Serializable response record for one goods item, holding identity, status, stock, pricing and
 * profit values in public fields; every field except isCanSell also has a getter and setter.
 * Equality and hashing rest on uniqueKey alone, so hash-based collections treat two items with the
 * same uniqueKey as one, even when goodsId, prices or stock differ.
 */
package com.wellatra.livecore.goods.resp;

import java.io.Serializable;
import java.math.BigDecimal;

public class GoodsResp implements Serializable {

    public long goodsId; // 商品ID
    /**
     * The only identity used by equals and hashCode; it must be non-null before an instance is
     * compared or hashed, because both methods dereference it.
     */
    public String uniqueKey;
    public String coverUrl;
    // 商品状态
    public int stat;
    public String goodsTypeDesc; //  商品类型及描述
    public int showToClient;
    /**
     * Boxed Integer, so null can mark a count that was not supplied, whereas primitive fields such
     * as stat default to 0.
     */
    public Integer stockNum; // 库存
    public Integer saleNum; // (销量)
    public Integer goodsDistributionType;
    // 是否在售
    public Boolean isCanSell;
    // 有效期描述
    public String validTimeDesc;

    // 判断该商品是否存在
    public Boolean exist;
    /**
     * A byte holds only -128 to 127, so any status code stored here must fit that range.
     */
    public byte liveStat;
    public String recommendReason;
    public int toolId;

    /**
     * Compare these BigDecimal amounts with compareTo, because equals also checks scale and treats
     * 2.0 and 2.00 as different.
     */
    public BigDecimal maxSalePrice;
    public BigDecimal salePrice;
    public String title;
    public int goodsOnlineSiteNum;  // 商品总站点数
    public int isStorePresell;
    public BigDecimal maxProfit;
    public BigDecimal minProfit;

    public String getValidTimeDesc() {
        return validTimeDesc;
    }

    public void setValidTimeDesc(String validTimeDesc) {
        this.validTimeDesc = validTimeDesc;
    }

    public Boolean getExist() {
        return exist;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * An exact class match, not instanceof, means a subclass instance never equals a GoodsResp;
     * for example, items with uniqueKey "a" and goodsId 1 and 2 are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != GoodsResp.class) {
            return false;
        }
        GoodsResp test = (GoodsResp) o;
        return this.uniqueKey.equals(test.uniqueKey);
    }

    /**
     * Hashes the same single field that equals compares, so equal objects always land in the same
     * bucket.
     */
    @Override
    public int hashCode() {
        return this.uniqueKey.hashCode();
    }

    public BigDecimal getMaxProfit() {
        return maxProfit;
    }

    public void setMaxProfit(BigDecimal maxProfit) {
        this.maxProfit = maxProfit;
    }

    public BigDecimal getMinProfit() {
        return minProfit;
    }

    public void setMinProfit(BigDecimal minProfit) {
        this.minProfit = minProfit;
    }

    public Integer getGoodsDistributionType() {
        return goodsDistributionType;
    }

    /**
     * Takes a primitive int that is autoboxed into the Integer field, so this setter cannot reset
     * the field to null; the getter returns null until a value is set.
     */
    public void setGoodsDistributionType(int goodsDistributionType) {
        this.goodsDistributionType = goodsDistributionType;
    }

    public BigDecimal getMaxSalePrice() {
        return maxSalePrice;
    }

    public void setMaxSalePrice(BigDecimal maxSalePrice) {
        this.maxSalePrice = maxSalePrice;
    }

    public int getToolId() {
        return toolId;
    }

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public byte getLiveStat() {
        return liveStat;
    }

    public void setLiveStat(byte liveStat) {
        this.liveStat = liveStat;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getGoodsId() {
        return this.goodsId;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }

    public String getGoodsTypeDesc() {
        return goodsTypeDesc;
    }

    public void setGoodsTypeDesc(String goodsTypeDesc) {
        this.goodsTypeDesc = goodsTypeDesc;
    }

    public int getShowToClient() {
        return showToClient;
    }

    public void setShowToClient(int showToClient) {
        this.showToClient = showToClient;
    }

    public Integer getStockNum() {
        return stockNum;
    }

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(Integer saleNum) {
        this.saleNum = saleNum;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public int getIsStorePresell() {
        return isStorePresell;
    }

    public void setIsStorePresell(int isStorePresell) {
        this.isStorePresell = isStorePresell;
    }

    public int getGoodsOnlineSiteNum() {
        return goodsOnlineSiteNum;
    }

    public void setGoodsOnlineSiteNum(int goodsOnlineSiteNum) {
        this.goodsOnlineSiteNum = goodsOnlineSiteNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
