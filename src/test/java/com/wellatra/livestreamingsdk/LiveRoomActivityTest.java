package com.wellatra.livestreamingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.wellatra.livestreamingsdk.player.activity.LiveRoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.LiveOperations;
import unnamed.LivePusher;

/**
 * Broadcast and comments (jobs 2 and 3): a newly created session's room opens in preview on the
 * LiteAV stand-in, "start" starts pushing to the session's push address, and a viewer's comment
 * carried by the IM stand-in shows in the room's comment list.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
    }

    @After
    public void tearDown() {
        live.stop();
    }

    @Test
    public void theRoomOpensStartsPushingAndShowsAComment() throws Exception {
        JsonObject created = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0}}");
        long roomId = created.getAsJsonObject("data").get("roomId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra("roomId", roomId).putExtra("isNewCreate", true);
        LiveRoomActivity activity = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        LiveTestSupport.await(() -> activity.session != null);
        assertEquals(View.VISIBLE, activity.startLiveButton.getVisibility());

        activity.startLiveButton.performClick();
        LiveTestSupport.await(() -> LivePusher.getInstance().mPusher.isPushing());
        assertEquals(activity.session.livePushUrl.trim(), LivePusher.getInstance().mPusher.getPushUrl());
        assertTrue(activity.startLiveButton.getVisibility() == View.GONE);

        live.call("_stub/live/viewer", null, "{\"param\":{\"roomId\":" + roomId
                + ",\"action\":\"comment\",\"nickName\":\"小王\",\"text\":\"有优惠吗\"}}");
        LiveTestSupport.await(() -> !activity.commentFragment.commentList.isEmpty());
        assertEquals("有优惠吗", activity.commentFragment.commentList.getLast().text);
    }

    @Test
    public void anAttachedGoodsIsMarkedForExplaining() throws Exception {
        long goodsId = live.call("kaleidoProcess/getResultByKaleido", "ECApp.goods.addGoods", "{\"goods\":{\"title\":\"绿茶\","
                + "\"goodsImageUrl\":[\"a.png\"],\"isPutAway\":0,\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}")
                .getAsJsonObject("data").get("goodsId").getAsLong();
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0},"
                + "\"goodsList\":[{\"keyMark\":\"" + goodsId + "\"}]}").getAsJsonObject("data").get("roomId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra("roomId", roomId).putExtra("isNewCreate", true);
        LiveRoomActivity activity = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        LiveTestSupport.await(() -> activity.session != null);
        assertEquals("1", activity.goodsButton.getText().toString());

        activity.goodsButton.performClick();
        LiveTestSupport.await(() -> activity.explainDialog != null && !activity.explainDialog.goods.isEmpty());
        activity.explainDialog.mark(activity.explainDialog.goods.get(0), true);
        LiveOperations.Room room = live.backend.live().room(roomId);
        LiveTestSupport.await(() -> room.goods.get(goodsId).explaining);
        LiveTestSupport.await(() -> activity.currentGoodBox.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSessionsCouponIsPushedToViewers() throws Exception {
        long couponId = live.call("kaleidoProcess/getResultByKaleido", "ECApp.coupon.createCoupon",
                "{\"name\":\"直播专享券\",\"cashTicketAmt\":\"5\",\"stock\":20}").getAsJsonObject("data").get("cardTemplateId").getAsLong();
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0},"
                + "\"roomCouponV4Requests\":[{\"couponId\":" + couponId + ",\"sendNum\":10,\"type\":1}]}").getAsJsonObject("data").get("roomId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra("roomId", roomId).putExtra("isNewCreate", true);
        LiveRoomActivity activity = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        LiveTestSupport.await(() -> activity.session != null);

        activity.couponButton.performClick();
        LiveTestSupport.await(() -> activity.couponDialog != null && activity.couponDialog.adapter.getItemCount() > 0);
        activity.couponDialog.onAddCount(activity.couponDialog.adapter.coupons.get(0));
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LiveOperations.RoomCoupon coupon = live.backend.live().room(roomId).coupons.get(0);
        LiveTestSupport.await(() -> coupon.sent);
    }

    @Test
    public void theSharePosterOffersTheWeChatShares() throws Exception {
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0}}")
                .getAsJsonObject("data").get("roomId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra("roomId", roomId).putExtra("isNewCreate", true);
        LiveRoomActivity activity = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        LiveTestSupport.await(() -> activity.session != null);

        activity.shareButton.performClick();
        LiveTestSupport.await(() -> activity.shareDialog != null && activity.shareDialog.adapter != null);
        assertEquals(3, activity.shareDialog.adapter.getItemCount());
        assertEquals("春茶上新", activity.shareDialog.posterVo.title);
    }

    @Test
    public void anotherLivingAnchorIsFoundByCodeAndInvitedToAPk() throws Exception {
        String other = live.backend.sessions().open(live.backend.sessions().account("13900000000", "0086")).token;
        long otherRoom = live.call(other, "live/kaleido/getResultByKaleido", "WMLive.liveRoom.createRoom",
                "{\"roomV4Request\":{\"title\":\"隔壁直播\",\"isNotice\":0}}").getAsJsonObject("data").get("roomId").getAsLong();
        live.call(other, "live/kaleido/getResultByKaleido", "WMLive.liveRoom.StartLive", "{\"roomId\":" + otherRoom + ",\"state\":1}");
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0}}")
                .getAsJsonObject("data").get("roomId").getAsLong();
        live.live("WMLive.liveRoom.StartLive", "{\"roomId\":" + roomId + ",\"state\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class).putExtra("roomId", roomId);
        LiveRoomActivity activity = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        LiveTestSupport.await(() -> activity.session != null);

        activity.pkButton.performClick();
        LiveTestSupport.await(() -> activity.verifyDialog != null && activity.verifyDialog.codeInput != null);
        activity.verifyDialog.codeInput.setText(String.valueOf(otherRoom));
        activity.verifyDialog.verifyButton.performClick();
        LiveTestSupport.await(() -> activity.pkDialog != null && activity.pkDialog.getView() != null);
        assertEquals(otherRoom, activity.pkVo.roomId);

        activity.pkDialog.startPkButton.performClick();
        LiveOperations.Room room = live.backend.live().room(roomId);
        LiveTestSupport.await(() -> room.pkRoomId != null);
        assertEquals(otherRoom, (long) room.pkRoomId);
    }
}
