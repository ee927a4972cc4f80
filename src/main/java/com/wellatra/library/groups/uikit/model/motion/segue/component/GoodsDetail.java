/*
 * Goods data carried in a segue or message: ids, a topic, a SKU and count, business fields, a
 * display style and a source flag. The display style starts at 1 and the constructors only replace
 * it with a positive value, so 0 or negatives keep the default. fromType selects the source, and
 * isFromIM reads it as a yes or no.
 */
package com.wellatra.library.groups.uikit.model.motion.segue.component;

import com.wellatra.library.groups.uikit.base.BaseObject;

/**
 * Description:
 * 消息包含的商品信息
 */
public class GoodsDetail extends BaseObject {

    /**
     * No initializer, so it starts null like the other strings.
     */
    public String index;
    /**
     * Default style when none is given; the constructors pass through only positive values.
     */
    public int sellType = 1; // 展示样式
    public String goodsType = null;
    public String goods_id = null;
    public String wp_goods_id = null;
    public String topic = null;
    public String goodsSkuId = null;
    public String goodsNum = null;
    public String bizType = null;
    public String bizItemId = null;
    public String bizActivityId = null;
    /**
     * Only the value 1 is treated as the IM source by isFromIM.
     */
    public int fromType = 0;//0,默认来源    1,im来源

    public String getBizActivityId() {
        return bizActivityId;
    }

    public String getBizItemId() {
        return bizItemId;
    }

    public String getBizType() {
        return bizType;
    }

    public int getFromType() {
        return fromType;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getIndex() {
        return index;
    }

    public int getSellType() {
        return sellType;
    }

    public String getTopic() {
        return topic;
    }

    public String getWp_goods_id() {
        return wp_goods_id;
    }

    /**
     * True only when fromType is exactly 1; the default 0 and any other code such as 2 give false.
     */
    public boolean isFromIM() {
        return fromType == 1;
    }

    public void setBizActivityId(String bizActivityId) {
        this.bizActivityId = bizActivityId;
    }

    public void setBizItemId(String bizItemId) {
        this.bizItemId = bizItemId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setGoodsNum(String goodsNum) {

        this.goodsNum = goodsNum;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setSellType(int sellType) {
        this.sellType = sellType;
    }


    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setWp_goods_id(String wp_goods_id) {
        this.wp_goods_id = wp_goods_id;
    }

    /**
     * Leaves every field at its default, sellType 1 and fromType 0.
     */
    public GoodsDetail() {
    }

    /**
     * Passes sellType 0, which the target constructor ignores, so this object keeps sellType 1.
     */
    public GoodsDetail(String goods_id, String wp_goods_id) {
        this(0, goods_id, wp_goods_id, null, null);
    }

    public GoodsDetail(int sellType, String goods_id, String wp_goods_id) {
        this(sellType, goods_id, wp_goods_id, null, null);
    }

    /**
     * Replaces sellType only when positive: a value of 2 is stored, while 0 or -3 leave the
     * default 1. fromType stays at 0 here.
     */
    public GoodsDetail(int sellType, String goods_id, String wp_goods_id, String goodsType, String topic) {
        if (sellType > 0) {
            this.sellType = sellType;
        }
        this.goods_id = goods_id;
        this.wp_goods_id = wp_goods_id;
        this.goodsType = goodsType;
        this.topic = topic;
    }

    /**
     * Repeats the five-argument body rather than delegating to it, so a change to the sellType
     * rule must be made in both constructors.
     */
    public GoodsDetail(int sellType, String goods_id, String wp_goods_id, String goodsType, String topic, int fromType) {
        if (sellType > 0) {
            this.sellType = sellType;
        }
        this.goods_id = goods_id;
        this.wp_goods_id = wp_goods_id;
        this.goodsType = goodsType;
        this.topic = topic;
        this.fromType = fromType;
    }


}
