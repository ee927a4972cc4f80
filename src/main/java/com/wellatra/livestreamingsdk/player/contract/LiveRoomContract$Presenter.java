/*
 * Declares the abstract presenter for the whole live room, bound to a LiveRoomView and a
 * LiveRoomApi. It gathers room lifecycle (start, stop, enter, leave), room info and statistics,
 * goods explanation, comments and coupon operations. Most methods take ids in the order store,
 * room, session; storeId is a boxed Long, so it may be null, unlike the primitive ids.
 */
package com.wellatra.livestreamingsdk.player.contract;

import com.wellatra.livestreamingsdk.base.LiveBasePresenter;

import unnamed.LiveRoomApi;
import unnamed.LiveRoomView;

public abstract class LiveRoomContract$Presenter extends LiveBasePresenter<LiveRoomView,LiveRoomApi> {

    /**
     * Unlike most methods here, storeId is a primitive long, so a null cannot be passed.
     */
    public abstract void addSendCouponAct(long storeId, int couponId, long actId, String actName);

    public abstract void loadExplainGoods(Long storeId, long roomId);
    public abstract void loadSaledGoods(Long storeId, long roomId, int sessionId);

    /**
     * The follow id, status and sort values are passed through as given; their meaning is set by
     * the implementation and the model.
     */
    public abstract void markGoods(Long storeId, long roomId, long sessionId, int followId, int followStatus, int followSorts);

    public abstract void deleteGoods(Long storeId, long roomId, long sessionId, long goodsId);

    public abstract void sendComment(Long storeId, long roomId, long sessionId, String content, String extraContent);

    /**
     * Takes a boolean operate flag and an int top value alongside the room and session ids.
     */
    public abstract void changeRoomStatus(Long storeId, long roomId, long sessionId, boolean followOperate, int followTop);

    public abstract void operateCoupon(Long storeId, String couponCode, int followId);

    public abstract void loadRoomInfo(Long storeId, long roomId);
    public abstract void loadRoomStatistics(Long storeId, long roomId, long sessionId);
    public abstract void startLive(Long storeId, long roomId);
    public abstract void stopLive(Long storeId,long roomId,long sessionId);

    public abstract void enterRoom(Long storeId,long roomId,long sessionId);
    public abstract void leaveRoom(Long storeId,long roomId,long sessionId);

    public abstract void loadSessionDetail(Long storeId, long roomId, long sessionId);
}
