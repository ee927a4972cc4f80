/*
 * Describes one goods item with pricing, stock and display state. Identity rests on uniqueKey
 * alone: equals and hashCode use only that field, so items can act as keys in sets and maps, while
 * compareTo orders items by seq in descending order. Prices and profits are BigDecimal and stay
 * null when unset.
 */
package com.wellatra.livecore.player.vo;

import androidx.annotation.NonNull;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.livecore.home.vo.WaresDetailUrl;

import java.math.BigDecimal;
import java.util.Objects;

//商品信息
public class GoodsVo extends BaseVO   implements Comparable<GoodsVo> {
    /**
     * 上下架
     */
    public static final int DELETE =0;
    public static final int NO= 1;
    public static final int ING= 2;
   public static final  int DONE= 3;

    public int toolId;
    public int  isStorePresell;
    public String uniqueKey;

    public int isMultiSku;
    public long id;
    public int seq;
    /**
     * 0:下架 2:上架
     */
    public int stat;
    public String exist;
    public long goodsId;
    public long pid;
    public long storeId;
    public String title;
    public String oralDraft;
    public int saleNum;
    /**
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal; use compareTo when
     * checking prices for equality.
     */
    public BigDecimal liveMinSalePrice;
    public BigDecimal liveMaxSalePrice;
    public int liveSaleNum;


    public String coverUrl;
    public WaresDetailUrl detailUrl;
    public int stockNum;
    /**
     * Boxed Boolean, so it can be null; unboxing it in a condition without a null check throws
     * NullPointerException.
     */
    public Boolean isCanSell;
    //销售价格
    public BigDecimal salePrice;
    public BigDecimal maxSalePrice;
    public BigDecimal minProfit;
    public BigDecimal maxProfit;
    public boolean isDeleted;
    public String goodsTypeDesc;
    public String validTimeDesc;

    public boolean nonDisable =true;
    public String disableText;
    public int showToClient;
    public int notSupportGoodsType;
    public Integer goodsOnlineSiteNum;  // 该商品是否允许 线上提货/快递 1 线上提货 0快递
   /**
    * 货品推荐理由
    */
   public String recommendReason;

   public Integer goodsDistributionType;// 商品配送类型 1：快递 2：自提

    public String getDisableText() {
        return disableText;
    }

    public Integer getGoodsDistributionType() {
        return goodsDistributionType;
    }

    public int getIsStorePresell() {
        return isStorePresell;
    }

    public BigDecimal getLiveMaxSalePrice() {
        return liveMaxSalePrice;
    }

    public BigDecimal getLiveMinSalePrice() {
        return liveMinSalePrice;
    }

    public int getLiveSaleNum() {
        return liveSaleNum;
    }

    public BigDecimal getMaxProfit() {
        return maxProfit;
    }

    public BigDecimal getMinProfit() {
        return minProfit;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public int getShowToClient() {
        return showToClient;
    }

    public boolean isNonDisable() {
        return nonDisable;
    }

    /**
     * Takes a primitive int and autoboxes it, so this setter cannot put null back; the getter can
     * still return null when the field was never set.
     */
    public void setGoodsDistributionType(int integer) {
        this.goodsDistributionType =  integer ;
    }

    public void setMaxProfit(BigDecimal maxProfit) {
        this.maxProfit = maxProfit;
    }

    public void setMinProfit(BigDecimal minProfit) {
        this.minProfit = minProfit;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this ==obj)
            return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain GoodsVo, which keeps equals symmetric.
        if (obj==null||GoodsVo.class!=obj.getClass())
            return false ;
        GoodsVo vo = (GoodsVo) obj ;
        // Objects.equals treats two null keys as equal, so any two items without a uniqueKey count
        // as the same item.
        return Objects.equals(uniqueKey, vo.uniqueKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uniqueKey);
    }

    @Override
    public int compareTo(@NonNull GoodsVo o) {
        // Returns 1 when this seq is smaller, so sorting puts the higher seq first: comparing seq
        // 3 against seq 5 gives 1, and the seq 5 item comes first. It ignores uniqueKey, so two
        // different items with the same seq compare as 0.
        return seq==o.seq ? 0: seq <o.seq ?1:-1;
    }

    @Override
    public String toString() {
        // Prints a subset of fields; live prices, profits, uniqueKey and the display flags are
        // left out.
        return "GoodsVo{" +
                "toolId=" + toolId +
                ", isMultiSku=" + isMultiSku +
                ", id=" + id +
                ", seq=" + seq +
                ", stat=" + stat +
                ", exist='" + exist + '\'' +
                ", goodsId=" + goodsId +
                ", pid=" + pid +
                ", storeId=" + storeId +
                ", title='" + title + '\'' +
                ", saleNum=" + saleNum +
                ", coverUrl='" + coverUrl + '\'' +
                ", detailUrl=" + detailUrl +
                ", stockNum=" + stockNum +
                ", salePrice=" + salePrice +
                ", maxSalePrice=" + maxSalePrice +
                ", isDeleted=" + isDeleted +
                ", goodsTypeDesc='" + goodsTypeDesc + '\'' +
                ", validTimeDesc='" + validTimeDesc + '\'' +
                '}';
    }
}
