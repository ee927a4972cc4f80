/*
 * Holds one sold product's id, sales count, stock count, cover image URL, title and price as
 * public fields, with toString printing all six for logging.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 已售商品 vo
 */
public class SaledGoodsVo extends BaseVO {
    /**
     * 商品id
     */
    public long goodsId;
    /**
     * 销量
     */
    public int saleNum;

    /**
     * 库存
     */
    public int stockNum;

    /**
     * 商品图片
     */
    public String coverUrl;

    /**
     * 商品标题
     */
    public String title;

    /**
     * 商品售价
     */
    public String salePrice;

    @Override
    public String toString() {
        // Only the three String fields are wrapped in single quotes, so a null string prints as
        // 'null'.
        return "SaledGoodsVo{" +
                "goodsId=" + goodsId +
                ", saleNum=" + saleNum +
                ", stockNum=" + stockNum +
                ", coverUrl='" + coverUrl + '\'' +
                ", title='" + title + '\'' +
                ", salePrice='" + salePrice + '\'' +
                '}';
    }
}
