/*
 * Parameter bundle carried by a GlobalPageSegue, grouping ids as plain strings with nested objects
 * for an order, a web page, goods, a channel, an IM group and a category. Every field is public
 * with a matching getter and setter over the same storage, and all start null except log, which
 * starts at 0. Nothing here checks or links the fields, so a reader must decide which ones apply
 * to a given destination and handle null for the rest.
 */
package com.wellatra.library.groups.uikit.model.motion.segue.component;

import com.wellatra.library.groups.uikit.base.BaseObject;

import java.util.HashMap;

/**
 * Description:
 * 注册的消息可以携带的基本属性信息
 */

public class BaseSegueParams extends BaseObject {
    /**
     * The string ids all default to null and are stored exactly as given, with no format checks.
     */
    public String shop_id = null;
    public String aid = null;
    //活动id
    public String pid = null;
    /**
     * Defaults to 0; the value is kept as an int flag rather than a boolean, so any non-zero code
     * passes through unchanged.
     */
    public int log = 0;// 是否显示登录页
    public String spid = null;
    public MdOrder order = null;
    public WebParam web = null; //外链的属性
    /**
     * Free-form map with Object values, so readers must cast entries and check types themselves;
     * null unless set.
     */
    public HashMap<String, Object> linkInfo = null;
    /**
     * Kept separately from goodsDetail below; both hold a GoodsDetail and setting one does not
     * change the other.
     */
    public GoodsDetail goods = null;//商品信息
    public MkChannel mc = null;//微信朋友圈信息
    public IMGroup im = null;//im docker信息
    /**
     * Written fully qualified; it resolves to the Category class in this same package.
     */
    public com.wellatra.library.groups.uikit.model.motion.segue.component.Category cat = null;
    /**
     * goods_id and wp_goods_id here are independent of the fields of the same names inside goods
     * and goodsDetail; nothing keeps them in step.
     */
    public String goods_id = null;//商品id
    public String wp_goods_id = null;//商品id
    public String topic = null;//商品的topic 数字实体
    public GoodsDetail goodsDetail = null;//商品

    public String getAid() {
        return aid;
    }

    public com.wellatra.library.groups.uikit.model.motion.segue.component.Category getCat() {
        return cat;
    }

    public GoodsDetail getGoods() {
        return goods;
    }

    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public IMGroup getIm() {
        return im;
    }

    public HashMap<String, Object> getLinkInfo() {
        return linkInfo;
    }

    public int getLog() {
        return log;
    }

    public MkChannel getMc() {
        return mc;
    }

    public MdOrder getOrder() {
        return order;
    }

    public String getPid() {
        return pid;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getSpid() {
        return spid;
    }

    public String getTopic() {
        return topic;
    }

    public WebParam getWeb() {
        return web;
    }

    public String getWp_goods_id() {
        return wp_goods_id;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCat(com.wellatra.library.groups.uikit.model.motion.segue.component.Category cat) {
        this.cat = cat;
    }

    public void setGoods(GoodsDetail goods) {
        this.goods = goods;
    }

    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setIm(IMGroup im) {
        this.im = im;
    }

    public void setLinkInfo(HashMap<String, Object> linkInfo) {
        this.linkInfo = linkInfo;
    }

    public void setLog(int log) {
        this.log = log;
    }

    public void setMc(MkChannel mc) {
        this.mc = mc;
    }

    public void setOrder(MdOrder order) {
        this.order = order;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setWeb(WebParam web) {
        this.web = web;
    }

    public void setWp_goods_id(String wp_goods_id) {
        this.wp_goods_id = wp_goods_id;
    }
}
