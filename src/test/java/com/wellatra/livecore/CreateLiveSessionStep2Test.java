/*
 * Drives step 2 of live creation on a session made by step 1, against LiveTestSupport's backend.
 * setUp seeds one goods and one coupon, loads the account's permissions and the live product's
 * switches, and grants the runtime permissions the pages ask for. stepTwo runs step 1 and builds
 * step 2 from the intent step 1 started. It returns once step 2 has loaded its session and
 * replaced the initial counts object. The tests then tap step 2's entry list by position, feed the
 * pickers' results back by hand, and check both the page's counts and the backend's room state.
 */
package com.wellatra.livecore;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.base.common.dialog.BaseDialogFragment;
import com.wellatra.livecore.activities.activity.CreateLuckDrawActivity;
import com.wellatra.livecore.player.activity.CreateLiveSessionStep1Activity;
import com.wellatra.livecore.player.activity.CreateLiveSessionStep2Activity;
import com.wellatra.livecore.player.vo.ActivityNumberVo;
import com.wellatra.livestreamingsdk.LiveTestSupport;
import com.wellatra.livestreamingsdk.coupon.activity.ChooseCouponsActivity;
import com.wellatra.livestreamingsdk.goods.activity.GoodsListActivity;
import com.wellatra.livestreamingsdk.player.activity.LiveRoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import backend.LiveOperations;
import unnamed.BizPermissions;
import unnamed.DrawPrizeDialog;
import unnamed.LivePusher;
import unnamed.LiveProductInfoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Two-step live creation, step 2: on the session step 1 created, goods and a coupon are set up
 * through the live module's pickers, the clarity is chosen, and the session starts in the live
 * module's room; a draw set up for the session is listed on its panel and deleted there, and the
 * panel takes a new type once shown; a shop
 * whose promotion traffic is used up is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateLiveSessionStep2Test {
    /**
     * A fresh backend and session per test, stopped in tearDown.
     */
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
        // Seeds one goods (sale price 3, stock 5) so the goods picker has a row to check.
        live.call("kaleidoProcess/getResultByKaleido", "ECApp.goods.addGoods", "{\"goods\":{\"title\":\"绿茶\","
                + "\"goodsImageUrl\":[\"a.png\"],\"isPutAway\":0,\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}");
        // Seeds one coupon with stock 20, enough for the 2 the coupon test sends.
        live.call("kaleidoProcess/getResultByKaleido", "ECApp.coupon.createCoupon",
                "{\"name\":\"直播专享券\",\"cashTicketAmt\":\"5\",\"stock\":20}");
        // What the home loads after login: the account's permissions and the live product's switches.
        BizPermissions.getInstance().updatePermissions(String.join(";", live.session.account.permissions));
        // Only the "data" part of the product-info answer is saved, as a JSON string.
        LiveProductInfoManager.getInstance().saveProductInfo(live.live("WMLiveV2.product.info", "{}").get("data").toString());
        // Granted up front so the live pages find these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        live.stop();
    }

    /** Step 1 creates the session (title, an uploaded cover) and opens step 2 as it does. */
    private CreateLiveSessionStep2Activity stepTwo() throws Exception {
        CreateLiveSessionStep1Activity step1 = Robolectric.buildActivity(CreateLiveSessionStep1Activity.class).setup().get();
        // Waits for the default title to fill in, which shows step 1's initial load is done.
        LiveTestSupport.await(() -> step1.etScreeningName.getDefText().length() > 0);
        // Sets the cover URL directly under the backend's media path, skipping the cover picker
        // that CreateLiveSessionStepsTest covers.
        step1.titleImgUrl = live.backend.baseUrl() + "_stub/media/cover.jpg";
        step1.etScreeningName.requestFocus();
        step1.etScreeningName.setText("春茶上新");
        // Clicks close together count once; the pause keeps the start click from being dropped.
        Thread.sleep(350);
        step1.findViewById(R.id.btn_start).performClick();
        // roomId is set once the backend has created the session.
        LiveTestSupport.await(() -> step1.roomId != null);
        Intent toStep2 = shadowOf(step1).getNextStartedActivityForResult().intent;
        // Also takes step 1's start off the plain started-activity queue, so later
        // getNextStartedActivity checks on step 2 start after it.
        shadowOf(step1).getNextStartedActivity();
        ActivityController<CreateLiveSessionStep2Activity> controller = Robolectric.buildActivity(CreateLiveSessionStep2Activity.class, toStep2);
        // The counts start as an empty object; the page's first load replaces it.
        ActivityNumberVo unloaded = controller.get().activityNumbers;
        CreateLiveSessionStep2Activity step2 = controller.setup().get();
        LiveTestSupport.await(() -> step2.session != null && step2.activityNumbers != unloaded);
        return step2;
    }

    /**
     * Position 0 is goods, 1 the coupon entry and 2 the draw entry, as the tests below use them.
     */
    private static void tapEntry(CreateLiveSessionStep2Activity step2, int position) {
        RecyclerView entries = step2.entryList;
        entries.measure(0, 0);
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        entries.layout(0, 0, 1080, 200);
        entries.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void goodsAndACouponAreSetUpAndTheSessionStartsInTheLiveRoom() throws Exception {
        CreateLiveSessionStep2Activity step2 = stepTwo();
        LiveOperations.Room room = live.backend.live().room(step2.roomId);
        assertEquals("春茶上新", step2.titleText.getText().toString());

        // Goods: the live module's goods page attaches the checked goods to the session.
        tapEntry(step2, 0);
        ShadowActivity.IntentForResult goodsPage = shadowOf(step2).getNextStartedActivityForResult();
        assertEquals(GoodsListActivity.class.getName(), goodsPage.intent.getComponent().getClassName());
        GoodsListActivity goods = Robolectric.buildActivity(GoodsListActivity.class, goodsPage.intent).setup().get();
        LiveTestSupport.await(() -> goods.goodsAdapter.getCount() > 0);
        // Checks the first, and only seeded, goods before confirming.
        goods.goodsAdapter.toggleGoods(goods.goodsAdapter.goods.get(0));
        goods.confirmButton.performClick();
        LiveTestSupport.await(goods::isFinishing);
        // Robolectric does not route results between activities, so the goods page's own result
        // code and intent are handed to step 2.
        shadowOf(step2).receiveResult(goodsPage.intent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        // The counts reload after the result; one goods on the page should match one goods on the
        // backend room.
        LiveTestSupport.await(() -> step2.activityNumbers.goodsCount == 1);
        assertEquals(1, room.goods.size());

        // Coupon: the send dialog takes the coupon picked on the coupon page and 2 to send.
        tapEntry(step2, 1);
        assertTrue(step2.sendCouponDialog.isShowing());
        step2.sendCouponDialog.findViewById(R.id.tv_choose_coupon).performClick();
        ShadowActivity.IntentForResult couponPage = shadowOf(step2).getNextStartedActivityForResult();
        ChooseCouponsActivity coupons = Robolectric.buildActivity(ChooseCouponsActivity.class, couponPage.intent).setup().get();
        LiveTestSupport.await(() -> coupons.couponAdapter.getItemCount() > 0);
        // Selects the first coupon through the adapter's listener, which sets the coupon page's
        // result intent.
        coupons.couponAdapter.listener.onCouponSelected(coupons.couponAdapter.coupons.get(0));
        // Kept so the wait below can spot the new counts object by identity.
        ActivityNumberVo beforeCoupon = step2.activityNumbers;
        shadowOf(step2).receiveResult(couponPage.intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        LiveTestSupport.await(() -> step2.activityNumbers != beforeCoupon); // the counts the page's result reloads
        ((EditText) step2.sendCouponDialog.findViewById(R.id.et_send_coupon_count)).setText("2");
        step2.sendCouponDialog.findViewById(R.id.tv_complete).performClick();
        // The coupon count and a non-null couponDialog show the send went through; the room then
        // holds one coupon with sendNum 2.
        LiveTestSupport.await(() -> step2.activityNumbers.couponCount == 1 && step2.couponDialog != null);
        assertEquals(2, room.coupons.get(0).sendNum);

        // Clarity: the third level (超清) is what the live room's pusher takes.
        step2.findViewById(R.id.tv_definition).performClick();
        // The setting dialog is a fragment, so its transaction must run before settingDialog's
        // list can be used.
        step2.getFragmentManager().executePendingTransactions();
        RecyclerView levels = step2.settingDialog.secondGradeList;
        levels.measure(0, 0);
        levels.layout(0, 0, 1080, 200);
        // Position 2 is the third clarity level; the pusher later reports video quality 3 for it.
        levels.findViewHolderForAdapterPosition(2).itemView.performClick();
        step2.settingDialog.dismiss();

        Thread.sleep(350); // clicks close together count once
        step2.findViewById(R.id.btn_start_save).performClick();
        LiveTestSupport.await(step2::isFinishing);
        Intent toRoom = shadowOf(step2).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), toRoom.getComponent().getClassName());
        LiveRoomActivity liveRoom = Robolectric.buildActivity(LiveRoomActivity.class, toRoom).setup().get();
        LiveTestSupport.await(() -> liveRoom.session != null);
        // One goods plus one coupon gives the 2 the live room's session reports.
        assertEquals(2, liveRoom.session.goodsTotalCount + liveRoom.session.couponTotalCount);
        liveRoom.startLiveButton.performClick();
        LiveTestSupport.await(() -> LivePusher.getInstance().mPusher.isPushing());
        assertEquals(3, LivePusher.getInstance().mPusher.getVideoQuality());
        // stat 1 once pushing has started, against 0 in the refused-start test.
        assertEquals(1, room.stat);
    }

    @Test
    public void theDrawPanelListsTheSessionsDrawAndDeletesIt() throws Exception {
        CreateLiveSessionStep2Activity step2 = stepTwo();
        tapEntry(step2, 2);
        ShadowActivity.IntentForResult createDraw = shadowOf(step2).getNextStartedActivityForResult();
        assertEquals(CreateLuckDrawActivity.class.getName(), createDraw.intent.getComponent().getClassName());
        // The lucky-draw page creates the draw on the stand-in and answers OK.
        live.live("WMLiveV2.drawPrize.edit", "{\"roomId\":" + step2.roomId + ",\"type\":4,\"attribute\":1,"
                + "\"isCanRepeat\":0,\"prizeItems\":[{\"prizeType\":0,\"prizeNum\":3,\"prizeName\":\"茶具\"}]}");
        shadowOf(step2).receiveResult(createDraw.intent, Activity.RESULT_OK, new Intent());
        // The count reload after the result should show exactly one draw.
        LiveTestSupport.await(() -> step2.activityNumbers.activityNum == 1);

        // With a draw in place, tapping the draw entry opens the option dialog's draw panel
        // instead of the create page.
        tapEntry(step2, 2);
        DrawPrizeDialog panel = step2.optionDialog.drawPrizeDialog;
        LiveTestSupport.await(() -> panel.adapter != null && panel.adapter.getItemCount() == 1);
        assertEquals("茶具", panel.adapter.items.get(0).prizeName);
        // onDelete asks for confirmation in a child dialog tagged "DialogHelper2"; the pending
        // transaction must run before it can be found.
        panel.adapter.listener.onDelete(panel.adapter.items.get(0));
        panel.getChildFragmentManager().executePendingTransactions();
        ((DialogFragment) panel.getChildFragmentManager().findFragmentByTag("DialogHelper2"))
                .getDialog().findViewById(R.id.btConfirm).performClick();
        LiveTestSupport.await(() -> step2.activityNumbers.activityNum == 0);
        // The delete must reach the backend as well as the page's counts.
        assertTrue(live.backend.genB().drawActivities.isEmpty());
    }

    @Test
    public void theDrawPanelTakesANewTypeOnceShown() throws Exception {
        CreateLiveSessionStep2Activity step2 = stepTwo();
        live.live("WMLiveV2.drawPrize.edit", "{\"roomId\":" + step2.roomId + ",\"type\":4,\"attribute\":1,"
                + "\"isCanRepeat\":0,\"prizeItems\":[{\"prizeType\":0,\"prizeNum\":3,\"prizeName\":\"茶具\"}]}");
        // Opens the panel directly instead of through the entry tap.
        step2.optionDialog.showDrawPrizeDetails();
        DrawPrizeDialog panel = step2.optionDialog.drawPrizeDialog;
        LiveTestSupport.await(() -> panel.adapter != null && panel.adapter.getItemCount() == 1);
        // The live room's type (1) offers the push of a draw not pushed yet.
        panel.setType(1);
        panel.listView.measure(0, 0);
        // A 1600-pixel layout gives the list room to bind the draw row before its push view is
        // read.
        panel.listView.layout(0, 0, 1080, 1600);
        assertEquals(View.VISIBLE, panel.listView.findViewById(R.id.tv_prize_push).getVisibility());
    }

    @Test
    public void aShopWithoutPromotionTrafficLeftCannotStart() throws Exception {
        CreateLiveSessionStep2Activity step2 = stepTwo();
        // Zero traffic left for this account's wid makes the start check refuse.
        live.backend.liveCreate().leftFlux.put(String.valueOf(live.session.account.wid), 0);

        step2.findViewById(R.id.btn_start_save).performClick();
        // The refusal shows as a dialog fragment tagged "DialogHelper2"; its text is read from the
        // fragment's arguments.
        LiveTestSupport.await(() -> step2.getFragmentManager().findFragmentByTag("DialogHelper2") != null);
        DialogFragment warning = (DialogFragment) step2.getFragmentManager().findFragmentByTag("DialogHelper2");
        assertEquals("本月推广流量已用完，暂时无法开播", warning.getArguments().getString(BaseDialogFragment.CONTENT));
        assertFalse(step2.isFinishing());
        // No live room was opened and the backend room's stat stays 0.
        assertNull(shadowOf(step2).getNextStartedActivity());
        assertEquals(0, live.backend.live().room(step2.roomId).stat);
    }
}
