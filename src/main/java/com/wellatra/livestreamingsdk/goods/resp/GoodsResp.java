/*
 * Describes one goods item as returned to the client: prices and profits as BigDecimal, stock and
 * sale counts, status codes and display text. Identity rests only on goodsId: equals and hashCode
 * both ignore every other field, so two responses for the same goods id count as one entry in a
 * set or map key.
 */
package com.wellatra.livestreamingsdk.goods.resp;

import java.io.Serializable;
import java.math.BigDecimal;

public class GoodsResp implements Serializable {

    public String coverUrl;

    public long goodsId;

    public String goodsTypeDesc;

    public byte liveStat;

    public BigDecimal maxProfit;

    public BigDecimal maxSalePrice;

    public BigDecimal minProfit;

    public BigDecimal salePrice;

    public int stat;

    /**
     * stockNum, saleNum, exist and goodsDistributionType are wrapper types and stay null when
     * unset, unlike the primitive fields, which default to 0.
     */
    public Integer stockNum;

    public Integer saleNum;

    public String title;

    public int toolId;

    public String validTimeDesc;

    public Boolean exist;

    public Integer goodsDistributionType;

    /**
     * The exact class check means a subclass instance never equals a GoodsResp. Otherwise objects
     * match when their goodsId values are equal, whatever their titles or prices.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GoodsResp.class != obj.getClass()) {
            return false;
        }
        GoodsResp resp = (GoodsResp) obj;
        return goodsId == resp.goodsId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Boolean getExist() {
        return exist;
    }

    public Integer getGoodsDistributionType() {
        return goodsDistributionType;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsTypeDesc() {
        return goodsTypeDesc;
    }

    public byte getLiveStat() {
        return liveStat;
    }

    public BigDecimal getMaxProfit() {
        return maxProfit;
    }

    public BigDecimal getMaxSalePrice() {
        return maxSalePrice;
    }

    public BigDecimal getMinProfit() {
        return minProfit;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public int getStat() {
        return stat;
    }

    public Integer getStockNum() {
        return stockNum;
    }

    public String getTitle() {
        return title;
    }

    public int getToolId() {
        return toolId;
    }

    public String getValidTimeDesc() {
        return validTimeDesc;
    }

    /**
     * This folds the 64-bit id into 32 bits the same way Long.hashCode does. For example, goodsId
     * 0x100000005 shifted right by 32 gives 1, the XOR gives 0x100000004, and the int cast keeps
     * 4.
     */
    @Override
    public int hashCode() {
        return (int) (goodsId ^ (goodsId >>> 32));
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
    }

    /**
     * This setter takes an int that is autoboxed into the Integer field, so a setter call can
     * never make it null, but the getter returns null if it was never set.
     */
    public void setGoodsDistributionType(int goodsDistributionType) {
        this.goodsDistributionType = goodsDistributionType;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsTypeDesc(String goodsTypeDesc) {
        this.goodsTypeDesc = goodsTypeDesc;
    }

    public void setLiveStat(byte liveStat) {
        this.liveStat = liveStat;
    }

    public void setMaxProfit(BigDecimal maxProfit) {
        this.maxProfit = maxProfit;
    }

    public void setMaxSalePrice(BigDecimal maxSalePrice) {
        this.maxSalePrice = maxSalePrice;
    }

    public void setMinProfit(BigDecimal minProfit) {
        this.minProfit = minProfit;
    }

    public void setSaleNum(Integer saleNum) {
        this.saleNum = saleNum;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }

    public void setValidTimeDesc(String validTimeDesc) {
        this.validTimeDesc = validTimeDesc;
    }
}
