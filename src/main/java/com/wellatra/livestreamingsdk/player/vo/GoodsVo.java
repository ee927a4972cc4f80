/*
 * A BaseVO for one goods entry holding ids, title, prices, stock and sale counts, a detail link
 * and a profit range. Identity and order come from different fields: equals and hashCode use only
 * goodsId, while compareTo ranks by seq. Sorting therefore follows seq, but sets and lookups merge
 * entries that share a goodsId, and compareTo returning 0 does not mean equals is true.
 */
package com.wellatra.livestreamingsdk.player.vo;

import android.support.annotation.NonNull;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.livestreamingsdk.home.vo.WaresDetailUrl;

import java.math.BigDecimal;
import java.util.Objects;

public class GoodsVo extends BaseVO implements Comparable<GoodsVo> {

    public int toolId;
    public int isMultiSku;
    public int seq;
    public int stat;
    public String exist;
    public long id;
    public long goodsId;
    public long pid;
    public long storeId;
    public String title;
    public int saleNum;
    public String coverUrl;
    public WaresDetailUrl detailUrl;
    public int stockNum;
    public BigDecimal salePrice;
    public BigDecimal maxSalePrice;
    public Integer goodsDistributionType;
    public BigDecimal maxProfit;
    public BigDecimal minProfit;
    public String validTimeDesc;
    public String goodsTypeDesc;
    public boolean isDeleted;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The check uses getClass, so a subclass instance is never equal to a GoodsVo.
        if (o == null || GoodsVo.class != o.getClass()) {
            return false;
        }

        GoodsVo goodsVo = (GoodsVo) o;

        // Only goodsId counts, so two entries with goodsId 5 are equal even if their id, seq or
        // price differ.
        return goodsId == goodsVo.goodsId;
    }

    @Override
    public int hashCode() {
        // This hashes goodsId alone, which keeps it consistent with equals.
        return Objects.hash(goodsId);
    }

    @Override
    public String toString() {
        // This string leaves out goodsDistributionType, maxProfit and minProfit.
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

    public Integer getGoodsDistributionType() {
        return goodsDistributionType;
    }

    /**
     * The setter takes a primitive int and autoboxes it, so it can never set the field back to
     * null; the getter still returns null until the first call.
     */
    public void setGoodsDistributionType(int goodsDistributionType) {
        this.goodsDistributionType = goodsDistributionType;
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

    @Override
    public int compareTo(@NonNull GoodsVo goodsVo) {
        // Orders by ascending seq: seq 2 against 5 gives -1, 5 against 2 gives 1, and equal values
        // give 0. It compares instead of subtracting, so extreme seq values cannot overflow.
        return seq == goodsVo.seq ? 0 : (seq > goodsVo.seq ? 1 : -1);
    }
}
