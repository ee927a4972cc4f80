/*
 * Robolectric tests for the anchor's live room screen, run against the LiveTestSupport backend.
 * Most tests create data through backend calls, usually a room and sometimes goods, a coupon or an
 * uploaded cover. They then open LiveRoomActivity with the room id in the intent and wait until
 * the session has loaded. After that they click the screen's buttons and check either the
 * activity's fields or the backend's room records read through live.backend. Some tests instead
 * build a single widget or adapter directly, and the private helpers collect the common room
 * set-up and the search for visible labels.
 */
package com.wellatra.livestreamingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.IMCloud;
import com.wellatra.livestreamingsdk.home.vo.PkVo;
import com.wellatra.livestreamingsdk.player.activity.LiveRoomActivity;
import com.wellatra.livestreamingsdk.player.vo.CouponActiveVo;
import com.wellatra.livestreamingsdk.widget.PkConnectView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.LiveOperations;
import unnamed.CouponSendAdapter;
import unnamed.LivePusher;
import unnamed.NumberPickerDialog;

/**
 * Broadcast and comments: a newly created session's room opens in preview on the
 * LiteAV stand-in, "start" starts pushing to the session's push address, and a viewer's comment
 * carried by the IM stand-in shows in the room's comment list.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {
    /**
     * Backend handle for the room, goods, coupon and upload calls, and for reading back what the
     * screen changed in the backend's records.
     */
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        // A new support object is made before every test.
        live = new LiveTestSupport();
    }

    @After
    public void tearDown() {
        // Runs after each test, including one whose assertion failed, so the support is stopped
        // every time.
        live.stop();
    }

    @Test
    public void theRoomOpensStartsPushingAndShowsAComment() throws Exception {
        // createRoom returns the new room's id under data.roomId. The intent also sets
        // isNewCreate, the case in which the start button is expected to be visible.
        JsonObject created = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0}}");
        long roomId = created.getAsJsonObject("data").get("roomId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra("roomId", roomId).putExtra("isNewCreate", true);
        LiveRoomActivity activity = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        // The session loads asynchronously, so nothing is touched before it is set.
        LiveTestSupport.await(() -> activity.session != null);
        assertEquals(View.VISIBLE, activity.startLiveButton.getVisibility());

        activity.startLiveButton.performClick();
        LiveTestSupport.await(() -> LivePusher.getInstance().mPusher.isPushing());
        // The pusher must use the session's push address with surrounding whitespace trimmed.
        assertEquals(activity.session.livePushUrl.trim(), LivePusher.getInstance().mPusher.getPushUrl());
        assertTrue(activity.startLiveButton.getVisibility() == View.GONE);

        // The room's IM group takes the comment to those who have joined it by then.
        LiveTestSupport.await(() -> !activity.commentFragment.leftGroup);
        // The backend's viewer endpoint posts a comment from a viewer named 小王 into this room.
        live.call("_stub/live/viewer", null, "{\"param\":{\"roomId\":" + roomId
                + ",\"action\":\"comment\",\"nickName\":\"小王\",\"text\":\"有优惠吗\"}}");
        LiveTestSupport.await(() -> !activity.commentFragment.commentList.isEmpty());
        // The new comment must be the last entry in the fragment's list.
        assertEquals("有优惠吗", activity.commentFragment.commentList.getLast().text);
    }

    @Test
    public void aSessionEndedBeforePushingLetsTheCameraPreviewGo() throws Exception {
        LiveRoomActivity activity = openNewRoomInItsGroup();
        long roomId = activity.getIntent().getLongExtra("roomId", 0);
        // A freshly opened new room is rendering the camera preview into pushView.
        assertTrue(activity.pushView.isRendering());

        // The backend call is made as the anchor, not through the screen. The screen's reaction is
        // seen once it has started another activity, and by then rendering must have stopped.
        live.live("WMLive.liveRoom.StartLive", "{\"roomId\":" + roomId + ",\"state\":2}");
        LiveTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertFalse(activity.pushView.isRendering());
    }

    @Test
    public void theRoomIsLeftWhenQuittingItsGroupFails() throws Exception {
        LiveRoomActivity activity = openNewRoomInItsGroup();

        // The group is gone by the time the room is left, so quitting it fails.
        IMCloud.get().destroyGroup(activity.commentFragment.imKeyVo.getGroupId());
        // Leaving must still finish the activity even though quitting the destroyed group fails.
        activity.commentFragment.exitLiveRoom();
        LiveTestSupport.await(activity::isFinishing);
    }

    /** Creates a plain room and opens it as just created, once it has joined its IM group. */
    private LiveRoomActivity openNewRoomInItsGroup() throws Exception {
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0}}")
                .getAsJsonObject("data").get("roomId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra("roomId", roomId).putExtra("isNewCreate", true);
        LiveRoomActivity activity = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        // Waits for both the loaded session and commentFragment.leftGroup turning false. The group
        // and comment tests need the room to be inside its IM group.
        LiveTestSupport.await(() -> activity.session != null && !activity.commentFragment.leftGroup);
        return activity;
    }

    @Test
    public void anAttachedGoodsIsMarkedForExplaining() throws Exception {
        // Adds goods with one SKU (sale price 3, stock 5, isPutAway 0) and keeps the goodsId the
        // backend returns.
        long goodsId = live.call("kaleidoProcess/getResultByKaleido", "ECApp.goods.addGoods", "{\"goods\":{\"title\":\"绿茶\","
                + "\"goodsImageUrl\":[\"a.png\"],\"isPutAway\":0,\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}")
                .getAsJsonObject("data").get("goodsId").getAsLong();
        // The room is created with that goods attached by giving its id as keyMark, written as a
        // string.
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0},"
                + "\"goodsList\":[{\"keyMark\":\"" + goodsId + "\"}]}").getAsJsonObject("data").get("roomId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra("roomId", roomId).putExtra("isNewCreate", true);
        LiveRoomActivity activity = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        LiveTestSupport.await(() -> activity.session != null);
        // The goods button's label is the number of attached goods: one here.
        assertEquals("1", activity.goodsButton.getText().toString());

        activity.goodsButton.performClick();
        LiveTestSupport.await(() -> activity.explainDialog != null && !activity.explainDialog.goods.isEmpty());
        // Marking the first listed goods as explained must reach the backend. The flag is read
        // from the room's goods map under goodsId, and the current-goods box must then be shown.
        activity.explainDialog.mark(activity.explainDialog.goods.get(0), true);
        LiveOperations.Room room = live.backend.live().room(roomId);
        LiveTestSupport.await(() -> room.goods.get(goodsId).explaining);
        LiveTestSupport.await(() -> activity.currentGoodBox.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSessionsCouponIsPushedToViewers() throws Exception {
        // Creates a shop coupon with stock 20. Its cardTemplateId is then attached to the room as
        // couponId, with sendNum 10.
        long couponId = live.call("kaleidoProcess/getResultByKaleido", "ECApp.coupon.createCoupon",
                "{\"name\":\"直播专享券\",\"cashTicketAmt\":\"5\",\"stock\":20}").getAsJsonObject("data").get("cardTemplateId").getAsLong();
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0},"
                + "\"roomCouponV4Requests\":[{\"couponId\":" + couponId + ",\"sendNum\":10,\"type\":1}]}").getAsJsonObject("data").get("roomId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra("roomId", roomId).putExtra("isNewCreate", true);
        LiveRoomActivity activity = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        LiveTestSupport.await(() -> activity.session != null);

        activity.couponButton.performClick();
        // The coupon sheet loads its rows asynchronously, so the test waits until the adapter has
        // at least one.
        LiveTestSupport.await(() -> activity.couponDialog != null && activity.couponDialog.adapter.getItemCount() > 0);
        // The time-limited coupon's row: 追加 offers the counts left (20 in stock, 10 handed out) and
        // adds the one picked; 推送 asks for the push confirmation.
        LiveTestSupport.await(() -> shownText(activity.couponDialog.getView(), "推送") != null);
        shownText(activity.couponDialog.getView(), "追加").performClick();
        NumberPickerDialog picker = (NumberPickerDialog) ShadowDialog.getLatestDialog();
        // The picker's maximum is 20 − 10 = 10.
        assertEquals(10, picker.picker.getMaxValue());
        // Picking 4 adds to the 10 already set, so the backend's sendNum becomes 10 + 4 = 14.
        picker.picker.setValue(4);
        picker.findViewById(R.id.tvConfirm).performClick();
        LiveOperations.RoomCoupon coupon = live.backend.live().room(roomId).coupons.get(0);
        LiveTestSupport.await(() -> coupon.sendNum == 14);
        shownText(activity.couponDialog.getView(), "推送").performClick();
        // Idling lets the confirmation AlertDialog appear before its positive button is pressed,
        // which marks the coupon as sent.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LiveTestSupport.await(() -> coupon.sent);
    }

    @Test
    public void theSharePosterOffersTheWeChatShares() throws Exception {
        LiveRoomActivity activity = openRoomWithItsCover();

        activity.shareButton.performClick();
        LiveTestSupport.await(() -> activity.shareDialog != null && activity.shareDialog.adapter != null);
        // The share sheet offers three options, and its poster carries the room's title.
        assertEquals(3, activity.shareDialog.adapter.getItemCount());
        assertEquals("春茶上新", activity.shareDialog.posterVo.title);

        // Each closes the sheet: 分享好友 hands the session's card to WeChat's SDK (which finds no WeChat app
        // here), 分享朋友圈 the poster to WeChat's timeline (skipped without the app), 保存海报 saves it.
        Album album = Robolectric.setupContentProvider(Album.class, android.provider.MediaStore.AUTHORITY);
        for (String share : new String[]{"分享好友", "分享朋友圈", "保存海报"}) {
            // Each option closes the sheet, so every option after the first reopens it first.
            if (!activity.shareDialog.isAdded()) {
                Thread.sleep(350); // the screen takes one click in 300 ms
                activity.shareButton.performClick();
                LiveTestSupport.await(() -> activity.shareDialog.isAdded() && activity.shareDialog.getView() != null);
            }
            RecyclerView options = activity.shareDialog.getView().findViewById(R.id.rv_share);
            // Measures and lays out the list by hand at 1080 by 600 so that its rows exist as
            // children and their labels can be found as shown.
            options.measure(0, 0);
            options.layout(0, 0, 1080, 600);
            for (int i = 0; i < options.getChildCount(); i++) {
                if (shownText(options.getChildAt(i), share) != null) {
                    options.getChildAt(i).performClick();
                }
            }
            // Every option must close the sheet before the next one is tried.
            LiveTestSupport.await(() -> !activity.shareDialog.isAdded());
        }
        // The share requests reach the SDK, which logs a message starting with sendReq under its
        // tag.
        LiveTestSupport.await(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // The save shows its toast and leaves bytes in Album's file.
        assertTrue(album.saved.length() > 0);
    }

    @Test
    public void aPosterSaveCancelledBeforeItsImageArrivesSavesNothingAndKeepsTheRoom() throws Exception {
        LiveRoomActivity activity = openRoomWithItsCover();
        activity.shareButton.performClick();
        LiveTestSupport.await(() -> activity.shareDialog != null && activity.shareDialog.isAdded() && activity.shareDialog.getView() != null);

        // 保存海报 on a slow network (its image held back), then 取消: the poster arrives after the sheet is gone.
        com.bumptech.glide.Glide.with(activity.shareDialog.context).pauseRequests();
        RecyclerView options = activity.shareDialog.getView().findViewById(R.id.rv_share);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 600);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (shownText(options.getChildAt(i), "保存海报") != null) {
                options.getChildAt(i).performClick();
            }
        }
        // Cancels while the save is still waiting for its image.
        activity.shareDialog.cancelView.performClick();
        ShadowLooper.idleMainLooper();
        // Resumes the held loads, then keeps idling the main looper every 20 ms for 2 s so that
        // late image callbacks get to run.
        com.bumptech.glide.Glide.with(activity.shareDialog.context).resumeRequests();
        for (long end = System.currentTimeMillis() + 2_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        // The late poster must not reopen the sheet, close the room or show the save toast.
        assertFalse(activity.shareDialog.isAdded());
        assertFalse(activity.isFinishing());
        assertFalse("已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A new room whose cover the app uploaded (CoverUploadTest): at the address the media center gave. */
    private LiveRoomActivity openRoomWithItsCover() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a 40 by 40 PNG as Base64 and uploads it to the media center. The returned
        // data.url becomes the room's titleImgUrl.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String cover = live.call("mediacenter/upload", null, "{\"param\":{\"fileType\":\"image\",\"name\":\"cover.png\",\"content\":\""
                + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}}").getAsJsonObject("data").get("url").getAsString();
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0,"
                + "\"titleImgUrl\":\"" + cover + "\"}}").getAsJsonObject("data").get("roomId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra("roomId", roomId).putExtra("isNewCreate", true);
        LiveRoomActivity activity = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        LiveTestSupport.await(() -> activity.session != null);
        return activity;
    }

    /** The device's photo album (MediaStore's provider), which Robolectric lacks: one file. */
    public static class Album extends android.content.ContentProvider {
        /**
         * The single file that every write to this provider goes into; each provider instance
         * creates its own temporary file.
         */
        final File saved;

        public Album() throws java.io.IOException {
            saved = File.createTempFile("album", ".png");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            // Accepts any insert and answers with the given uri plus "/1", whatever values are
            // passed.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens the same saved file for any uri. parseMode turns the mode string into
            // ParcelFileDescriptor flags, so a write mode lets the saver fill the file.
            return android.os.ParcelFileDescriptor.open(saved, android.os.ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Queries find nothing, and deletes and updates change nothing.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void anotherLivingAnchorIsFoundByCodeAndInvitedToAPk() throws Exception {
        // Opens a session for a second account and uses its token to create and start that
        // anchor's own room.
        String other = live.backend.sessions().open(live.backend.sessions().account("13900000000", "0086")).token;
        long otherRoom = live.call(other, "live/kaleido/getResultByKaleido", "WMLive.liveRoom.createRoom",
                "{\"roomV4Request\":{\"title\":\"隔壁直播\",\"isNotice\":0}}").getAsJsonObject("data").get("roomId").getAsLong();
        live.call(other, "live/kaleido/getResultByKaleido", "WMLive.liveRoom.StartLive", "{\"roomId\":" + otherRoom + ",\"state\":1}");
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0}}")
                .getAsJsonObject("data").get("roomId").getAsLong();
        // This anchor's room is started through the backend and then opened without isNewCreate.
        live.live("WMLive.liveRoom.StartLive", "{\"roomId\":" + roomId + ",\"state\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class).putExtra("roomId", roomId);
        LiveRoomActivity activity = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        LiveTestSupport.await(() -> activity.session != null);

        activity.pkButton.performClick();
        LiveTestSupport.await(() -> activity.verifyDialog != null && activity.verifyDialog.codeInput != null);
        // The other anchor is looked up by entering the other room's id as the code.
        activity.verifyDialog.codeInput.setText(String.valueOf(otherRoom));
        activity.verifyDialog.verifyButton.performClick();
        LiveTestSupport.await(() -> activity.pkDialog != null && activity.pkDialog.getView() != null);
        // The PK dialog appears for the room that was found.
        assertEquals(otherRoom, activity.pkVo.roomId);

        activity.pkDialog.startPkButton.performClick();
        LiveOperations.Room room = live.backend.live().room(roomId);
        LiveTestSupport.await(() -> room.pkRoomId != null);
        // Starting the PK records the other room in the backend's pkRoomId for this room; it is a
        // Long, so it is unboxed for the comparison.
        assertEquals(otherRoom, (long) room.pkRoomId);
    }

    /** The invite card shows the default avatar while the other anchor's has not come. */
    @Test
    public void aPkInviteCardShowsTheDefaultAvatar() {
        PkConnectView card = new PkConnectView(RuntimeEnvironment.getApplication());
        PkVo pkVo = new PkVo();
        pkVo.liveRoomTitle = "隔壁直播";
        // Binds the card as not initiative with a PkVo that has only a title, then calls stopCount
        // before the avatar is checked.
        card.setIsInitiative(false, pkVo);
        card.stopCount();
        assertNotNull(card.anchor.getDrawable());
        // The anchor image must come from the default avatar resource.
        assertEquals(R.drawable.common_icon_default_avatar, shadowOf(card.anchor.getDrawable()).getCreatedFromResId());
    }

    /** A PK shrinks the push box to a small window: the comments go just under it, not under the player behind. */
    @Test
    public void theShrunkPushBoxHasTheCommentsJustUnderIt() throws Exception {
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0}}")
                .getAsJsonObject("data").get("roomId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class).putExtra("roomId", roomId);
        LiveRoomActivity activity = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        LiveTestSupport.await(() -> activity.session != null);

        // Leaves the zoomed layout, then advances the main looper by one second so that posted or
        // delayed layout changes run.
        activity.playerHelper.setZoomed(false);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The comment box must sit immediately before the push box in rootLayout's child order.
        assertEquals(activity.rootLayout.indexOfChild(activity.pushBox) - 1, activity.rootLayout.indexOfChild(activity.commentBox));
    }

    /** Creates a shop coupon and a new room, and opens the room's coupon sheet. */
    private LiveRoomActivity openTheCouponSheetOfANewRoom() throws Exception {
        live.call("kaleidoProcess/getResultByKaleido", "ECApp.coupon.createCoupon", "{\"name\":\"直播专享券\",\"cashTicketAmt\":\"5\",\"stock\":20}");
        LiveRoomActivity activity = openNewRoomInItsGroup();
        activity.couponButton.performClick();
        // In a room with no coupons, the coupon button opens couponSendDialog.
        LiveTestSupport.await(() -> activity.couponSendDialog != null && activity.couponSendDialog.isShowing());
        return activity;
    }

    /** Answers the coupon chooser with the shop's first coupon. */
    private void chooseTheShopCoupon(LiveRoomActivity activity) throws Exception {
        // Takes the first coupon from the first page of the shop's list as JSON. It hands that
        // back through onActivityResult with request code 1010, RESULT_OK and the "chose_coupon"
        // extra, as the chooser's answer.
        String coupon = live.live("WMLive.coupon.getCouponList", "{\"pageIndex\":1}").getAsJsonObject("data")
                .getAsJsonArray("pageList").get(0).toString();
        activity.onActivityResult(1010, Activity.RESULT_OK, new Intent().putExtra("chose_coupon", coupon));
    }

    /** A row that showed a coupon to push, bound again to an ended one (status 6), shows it ended. */
    @Test
    public void anEndedCouponInARecycledRowShowsAsEnded() {
        // One view holder is bound twice, as a recycled row would be. The second bind has to reset
        // the label and image left by the first coupon.
        CouponSendAdapter adapter = new CouponSendAdapter(RuntimeEnvironment.getApplication());
        CouponActiveVo toPush = new CouponActiveVo();
        toPush.roomCouponType = 1;
        toPush.surplusNum = 5;
        CouponActiveVo ended = new CouponActiveVo();
        ended.roomCouponType = 2;
        ended.status = 6;
        adapter.addCoupons(Arrays.asList(toPush, ended));
        // The row is created with a FrameLayout as parent and view type 0.
        CouponSendAdapter.CouponViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("已结束", row.actionView.getText().toString());
        assertEquals(R.drawable.icon_item_coupon_normal, shadowOf(row.couponImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aShopCouponIsAddedToASessionWithNone() throws Exception {
        LiveRoomActivity activity = openTheCouponSheetOfANewRoom();
        long roomId = activity.getIntent().getLongExtra("roomId", 0);
        activity.couponSendDialog.findViewById(R.id.tv_complete).performClick();
        // Completing before any coupon is chosen shows a toast, and nothing is added.
        assertEquals("请选择优惠券", ShadowToast.getTextOfLatestToast());

        chooseTheShopCoupon(activity);
        activity.couponSendDialog.sendCountInput.setText("3");
        activity.couponSendDialog.findViewById(R.id.tv_complete).performClick();
        LiveOperations.Room room = live.backend.live().room(roomId);
        LiveTestSupport.await(() -> !room.coupons.isEmpty());
        // A count of 3 becomes the backend coupon's sendNum.
        assertEquals(3, room.coupons.get(0).sendNum);
    }

    @Test
    public void aCouponCountTooLongForANumberIsRefusedAsOverTheStock() throws Exception {
        LiveRoomActivity activity = openTheCouponSheetOfANewRoom();
        long roomId = activity.getIntent().getLongExtra("roomId", 0);
        chooseTheShopCoupon(activity);
        // 10000000000 is larger than 2147483647, the int maximum. The count is refused with the
        // over-stock toast, the dialog stays open, and the backend has no coupon.
        activity.couponSendDialog.sendCountInput.setText("10000000000");
        activity.couponSendDialog.findViewById(R.id.tv_complete).performClick();
        assertEquals("超过剩余库存", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.couponSendDialog.isShowing());
        assertTrue(live.backend.live().room(roomId).coupons.isEmpty());
    }

    @Test
    public void theBillboardPositionDialogStaysSoAfterTheRoomTurns() throws Exception {
        long roomId = live.live("WMLive.liveRoom.createRoom", "{\"roomV4Request\":{\"title\":\"春茶上新\",\"isNotice\":0}}")
                .getAsJsonObject("data").get("roomId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class).putExtra("roomId", roomId);
        ActivityController<LiveRoomActivity> controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        LiveTestSupport.await(() -> controller.get().session != null);

        controller.get().onOpenSettingRequest(); // the entry panel's billboard setting
        // Commits the "setting" fragment before recreate so that it is part of the saved state.
        controller.get().getFragmentManager().executePendingTransactions();
        controller.recreate();
        // After recreation the fragment is found again by its tag and still shows its
        // billboard-position title.
        Fragment restored = controller.get().getFragmentManager().findFragmentByTag("setting");
        assertEquals("广告位置", ((TextView) restored.getView().findViewById(R.id.tvSettingTitle)).getText().toString());
    }

    /** The shown text view in the tree that reads text, or null. */
    static View shownText(View view, String text) {
        // Matches only a TextView whose text has the same characters and that isShown() reports as
        // visible. That excludes views that are hidden themselves or under a hidden ancestor.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth-first in child order and returns the first match found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
