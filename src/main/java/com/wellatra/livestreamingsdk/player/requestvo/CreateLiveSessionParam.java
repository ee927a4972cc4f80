/*
 * Bundles the parts of a create-session request: session, goods, coupon actions and a goods list.
 * Gson writes three of them under the names given in @SerializedName. Each constructor sets only
 * the parts it takes and leaves the rest null, and no constructor sets goodsList.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.google.gson.annotations.SerializedName;
import com.wellatra.livestreamingsdk.base.model.LsBaseParam;

import java.util.List;

public class CreateLiveSessionParam extends LsBaseParam {

    public List<GoodsToolIdParam> goodsList;
    @SerializedName("roomCouponV4Requests")
    public List<SendCouponAct4CreateLSParam> couponActions;
    @SerializedName("roomV4Request")
    public Session4CreateLSParam session;
    @SerializedName("roomToolV4Request")
    public Goods4CreateLSParam goods;

    /**
     * Leaves every part null; fill them through the setters or the public fields.
     */
    public CreateLiveSessionParam() {
    }

    public List<SendCouponAct4CreateLSParam> getCouponActions() {
        return couponActions;
    }

    public Goods4CreateLSParam getGoods() {
        return goods;
    }

    public List<GoodsToolIdParam> getGoodsList() {
        return goodsList;
    }

    public Session4CreateLSParam getSession() {
        return session;
    }

    public void setCouponActions(List<SendCouponAct4CreateLSParam> couponActions) {
        this.couponActions = couponActions;
    }

    public void setGoods(Goods4CreateLSParam goods) {
        this.goods = goods;
    }

    public void setGoodsList(List<GoodsToolIdParam> goodsList) {
        this.goodsList = goodsList;
    }

    public void setSession(Session4CreateLSParam session) {
        this.session = session;
    }

    public CreateLiveSessionParam(Session4CreateLSParam session) {
        this.session = session;
    }

    public CreateLiveSessionParam(Session4CreateLSParam session, Goods4CreateLSParam goods) {
        this.session = session;
        this.goods = goods;
    }

    public CreateLiveSessionParam(Session4CreateLSParam session, List<SendCouponAct4CreateLSParam> couponActions) {
        this.session = session;
        this.couponActions = couponActions;
    }

    /**
     * Sets all three parts that constructors accept; goodsList still stays null.
     */
    public CreateLiveSessionParam(Session4CreateLSParam session, Goods4CreateLSParam goods,
            List<SendCouponAct4CreateLSParam> couponActions) {
        this.session = session;
        this.goods = goods;
        this.couponActions = couponActions;
    }
}
