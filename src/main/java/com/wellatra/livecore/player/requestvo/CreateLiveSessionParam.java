/*
 * Aggregate request for creating a live session: one session description plus optional lists of
 * coupon actions, goods and room assistants, along with a room id and product info. Every field is
 * public. All fields except roomId also have a getter and setter pair, and roomId has only a
 * setter. The constructors fill either the session alone or the session together with coupon
 * actions; the other parts are attached through setters.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.base.mvp.v2.model.SynBaseParam;
import com.wellatra.livecore.goods.presenter.LiveProductInfo;

import java.util.List;

public class CreateLiveSessionParam extends SynBaseParam {
    public List<SendCouponAct5CreateLSParam> roomCouponV5Requests;
    public List<GoodsToolIdParam> goodsList;
    public List<RoomAssistantRequestsParam> roomAssistantRequests;
    public Long roomId;
    public Session5CreateLSParam roomV5Request;
    public LiveProductInfo liveProductInfo;

    /**
     * Coupon actions live in roomCouponV5Requests; this getter and setCouponActions read and write
     * that field under a different name.
     */
    public List<SendCouponAct5CreateLSParam> getCouponActions() {
        return this.roomCouponV5Requests;
    }

    public List<GoodsToolIdParam> getGoodsList() {
        return this.goodsList;
    }

    public LiveProductInfo getLiveProductInfo() {return this.liveProductInfo;}

    public List<RoomAssistantRequestsParam> getRoomAssistantRequests() {
        return this.roomAssistantRequests;
    }

    /**
     * Returns roomV5Request, so getSession and setSession are the accessors for the session
     * description despite the field's name.
     */
    public Session5CreateLSParam getSession() {
        return this.roomV5Request;
    }

    public void setCouponActions(List<SendCouponAct5CreateLSParam> roomCouponV5Requests) {
        this.roomCouponV5Requests = roomCouponV5Requests;
    }

    public void setGoodsList(List<GoodsToolIdParam> goodsList) {
        this.goodsList = goodsList;
    }

    public void setLiveProductInfo(LiveProductInfo liveProductInfo) {
        this.liveProductInfo = liveProductInfo;
    }

    public void setRoomAssistantRequests(List<RoomAssistantRequestsParam> roomAssistantRequests) {
        this.roomAssistantRequests = roomAssistantRequests;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setSession(Session5CreateLSParam roomV5Request) {
        this.roomV5Request = roomV5Request;
    }

    /**
     * Leaves every field null, so callers set only the parts they need.
     */
    public CreateLiveSessionParam() {
    }

    public CreateLiveSessionParam(Session5CreateLSParam roomV5Request) {
        this.roomV5Request = roomV5Request;
    }

    /**
     * Stores the given list reference directly, so later changes to that list show through this
     * object.
     */
    public CreateLiveSessionParam(Session5CreateLSParam roomV5Request, List<SendCouponAct5CreateLSParam> roomCouponV5Requests) {
        this.roomV5Request = roomV5Request;
        this.roomCouponV5Requests = roomCouponV5Requests;
    }
}
