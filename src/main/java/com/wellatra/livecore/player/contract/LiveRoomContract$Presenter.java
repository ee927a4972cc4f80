/*
 * Declares the abstract presenter for the live room screen, bound to LiveRoomModel2 and LiveApi
 * through LiveBasePresenter. It declares the room's operations: room info, status, members,
 * orders, banner, rank, gifts, votes, audience, fans, praise, reward, stats, replay, poster and
 * share info, plus locking the room, showing goods and sending messages. Most calls pass a boxed
 * Long shopId, which may be null, together with primitive session, room or user ids.
 */
package com.wellatra.livecore.player.contract;

import com.wellatra.livebase.http.presenter.LiveBasePresenter;
import com.wellatra.livecore.player.vo.GoodsVo;

import unnamed.LiveApi;
import unnamed.LiveRoomModel2;

public abstract class LiveRoomContract$Presenter extends LiveBasePresenter<LiveRoomModel2, LiveApi> {

    /**
     * verifyUser is an int here, and userPhone is passed alongside the numeric user id.
     */
    public abstract void requestRoomInfo(Long shopId, long userId, int verifyUser, long roomId, String userPhone);

    public abstract void requestRoomStatus(long sessionId);

    public abstract void requestRoomMembers(Long shopId, long sessionId, int roomType);

    public abstract void requestRoomOrders(Long shopId, long sessionId, long roomId);

    public abstract void requestRoomBanner(long sessionId);

    /**
     * The only operation that takes a value object, GoodsVo, instead of ids.
     */
    public abstract void showGoods(GoodsVo goodsVo);

    /**
     * One method handles both locking and unlocking, chosen by the boolean.
     */
    public abstract void setRoomLock(boolean locked, Long shopId, long sessionId, long roomId);

    public abstract void requestRoomRank(Long shopId, long sessionId, long roomId, long targetId);

    public abstract void requestRoomGift(long roomId);

    public abstract void requestRoomVotes(Long shopId, long sessionId, long roomId);

    public abstract void sendRoomMessage(Long shopId, String des, final int messageType);

    public abstract void requestRoomAudience(Long shopId, long roomId);

    public abstract void requestRoomFans(Long shopId, long roomId);

    public abstract void requestRoomPraise(Long shopId, long userId, long id, boolean b, final int roomType);

    public abstract void requestRoomReward(Long shopId, long userId, long id);

    /**
     * Takes a long sessionId and a separate int sessionId2, so callers must supply both values.
     */
    public abstract void requestRoomStats(Long shopId, long roomId, long sessionId, final int fans, final int userId, final int sessionId2);

    public abstract void requestRoomReplay(long sessionId);

    public abstract void requestRoomPoster(Long shopId, long userId, long joinLiveRoomId);

    public abstract void requestRoomShareInfo(long sessionId, long userId, String title, String desc, String types);

}
