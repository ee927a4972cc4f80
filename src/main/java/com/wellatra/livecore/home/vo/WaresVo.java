/*
 * Describes one ware in the set list SessionVO keeps as goodsVoList. It holds ids, title, image,
 * order value, prices, sale and stock counts, shelf state, the multi-SKU and deleted flags, and
 * the nested detail links. Every field is public, with no logic.
 */
package com.wellatra.livecore.home.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class WaresVo extends BaseVO{
    /**
     * 编号
     */

    public long id;

    public long pid;
    /**
     * 店铺id
     */

    public long storeId;
    /**
     * 商品id
     */

    public long goodsId;
    /**
     * 优惠券编号
     */

    public long toolId;
    /**
     * 标题
     */

    public String title;
    /**
     * 图片地址
     */

    public String coverUrl;
    /**
     * 顺序值
     */

    public int seq;
    /**
     * 销售价
     */

    public BigDecimal salePrice;
    /**
     * 最大销售价
     */

    public BigDecimal maxSalePrice;
    /**
     * 销售数量
     */

    public int saleNum;
    /**
     * 库存数量
     */

    public int stockNum;
    /**
     * 状态：1：上架 2：下架
     */

    public int stat;
    /**
     * 是否有多规格：1是，2否
     */

    public int isMultiSku;
    /**
     * 是否删除:true――删除；false――正常
     */

    public boolean isDeleted;
    /**
     * 详情地址
     */

    public WaresDetailUrl detailUrl;


}
