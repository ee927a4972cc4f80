/*
 * Describes one sold item: its id, sold and stock counts, cover image, title, a price kept as a
 * string, a tool id and an int pre-sale flag.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

public class SaledGoodsVo extends BaseVO {

    public long goodsId;
    public int saleNum;
    public int stockNum;
    public String coverUrl;
    public String title;
    /**
     * Kept as a String, so any arithmetic on the price needs parsing first.
     */
    public String salePrice;
    //工具ID
    public int toolId;
    //是否预约发货商品
    public int isStorePresell;


    /**
     * Returns the int flag as stored; the class itself gives no meaning to particular values.
     */
    public int getIsStorePresell() {
        return isStorePresell;
    }

    public int getToolId() {
        return toolId;
    }

    public void setIsStorePresell(int isStorePresell) {
        this.isStorePresell = isStorePresell;
    }

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }

    @Override
    public String toString() {
        return "SaledGoodsVo{" +
                "goodsId=" + goodsId +
                ", saleNum=" + saleNum +
                ", stockNum=" + stockNum +
                ", coverUrl='" + coverUrl + '\'' +
                ", title='" + title + '\'' +
                ", salePrice='" + salePrice + '\'' +
                ", toolId=" + toolId +
                ", isStorePresell=" + isStorePresell +
                '}';
    }
}
