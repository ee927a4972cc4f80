/*
 * Exercises the pull-new campaign editor CreatePullNewActivity together with CreatePrizeActivity,
 * where each prize is entered, against a local BackendServer. campaignWithPrize signs in, opens
 * the editor with an invitation count of 3 and adds one physical prize; addPrize adds further
 * prizes. Robolectric does not pass one activity's result to another, so both helpers build the
 * prize screen from the intent the editor started and deliver its result back with receiveResult.
 * Tests then save and inspect the campaign the server stored, or check when the save button is
 * enabled or a toast appears.
 */
package com.wellatra.livecore;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellatra.livecore.activities.activity.CreatePrizeActivity;
import com.wellatra.livecore.activities.activity.CreatePullNewActivity;
import com.wellatra.livemanagernew.LogoffTest;
import com.wellatra.saas.common.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer;
import unnamed.LiveProductInfoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pull-new campaign: a lottery reward whose prize is made on CreatePrizeActivity, saved to the
 * backend stand-in; the prizes' odds must add up to 100.
 */
@RunWith(RobolectricTestRunner.class)
public class PullNewTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        LogoffTest.backendFor(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(Host.HOST_SETTING);
    }

    /** Opens the campaign editor with 3 invitees and one physical prize of the given odds. */
    private static Activity campaignWithPrize(String odds) {
        LogoffTest.login("13800005555");
        // Product info for this helper lists LIVE_INVITE_PRIZE_ITEM_RADIO_FUN under
        // LIVE_INVITE_PRIZE_RADIO_FUN and leaves the draw list empty.
        LiveProductInfoManager.getInstance().saveProductInfo("{\"optionValue\":{\"LIVE_DATA_MOBILE_KEY_OPTION\":[],"
                + "\"LIVE_DRAW_PRIZE_FUN\":[],\"LIVE_INVITE_PRIZE_RADIO_FUN\":[\"LIVE_INVITE_PRIZE_ITEM_RADIO_FUN\"]}}");
        Activity pullNew = Robolectric.buildActivity(CreatePullNewActivity.class, new Intent()
                .putExtra("room_id", 9003L).putExtra("live_room_id", 9003L)).setup().get();
        ((EditText) pullNew.findViewById(R.id.et_pull_invitation)).setText("3");
        pullNew.findViewById(R.id.ll_add_prize).performClick();
        // The editor starts the prize screen through the application, so the intent is taken from
        // the application's shadow and its target is checked before use.
        Intent toPrize = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreatePrizeActivity.class.getName(), toPrize.getComponent().getClassName());

        Activity prize = Robolectric.buildActivity(CreatePrizeActivity.class, toPrize).setup().get();
        ((EditText) prize.findViewById(R.id.et_prize_name)).setText("保温杯");
        ((EditText) prize.findViewById(R.id.et_prize_number)).setText("5");
        ((EditText) prize.findViewById(R.id.et_prize_probability)).setText(odds);
        prize.findViewById(R.id.btn_save).performClick();
        assertTrue(prize.isFinishing());
        // Delivers the prize screen's result code and intent to the editor as if it had returned
        // from toPrize; this is how the new prize reaches the editor.
        shadowOf(pullNew).receiveResult(toPrize, shadowOf(prize).getResultCode(), shadowOf(prize).getResultIntent());
        return pullNew;
    }

    @Test
    public void lotteryCampaignIsSavedWithItsPrize() throws Exception {
        Activity pullNew = campaignWithPrize("100");
        // Waits 350 ms after the add-prize click before the next click on the editor, the same gap
        // CertificationByNumberTest's confirm leaves.
        Thread.sleep(350);
        pullNew.findViewById(R.id.btn_save).performClick();
        LogoffTest.await(pullNew::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pullNew).getResultCode());
        // Takes the first stored campaign, so the check relies on it being the only one in the
        // map.
        Map<String, Object> campaign = backend.genB().campaigns.values().iterator().next();
        // The stored campaign mixes plain collections and Gson trees: task is a List of Maps, and
        // its taskConditions is a JsonArray of JsonObjects. The first condition is the one built
        // here.
        JsonObject condition = (JsonObject) ((JsonArray) ((Map<?, ?>) ((List<?>) campaign.get("task")).get(0))
                .get("taskConditions")).get(0);
        // conditionValue is the invitation count of 3 typed in campaignWithPrize.
        assertEquals(3, condition.get("conditionValue").getAsInt());
        JsonObject prize = condition.getAsJsonArray("conditionPrizes").get(0).getAsJsonObject();
        assertEquals("保温杯", prize.get("prizeName").getAsString());
        assertEquals(5, prize.get("sendNum").getAsInt());
        // The odds typed as 100 come back formatted with two decimals.
        assertEquals("100.00", prize.get("odds").getAsString());
    }

    /** Adds one more physical prize of the given odds to the open campaign editor. */
    private static void addPrize(Activity pullNew, String odds) throws InterruptedException {
        Thread.sleep(350);
        pullNew.findViewById(R.id.ll_add_prize).performClick();
        Intent toPrize = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity prize = Robolectric.buildActivity(CreatePrizeActivity.class, toPrize).setup().get();
        ((EditText) prize.findViewById(R.id.et_prize_name)).setText("帆布袋");
        ((EditText) prize.findViewById(R.id.et_prize_number)).setText("5");
        ((EditText) prize.findViewById(R.id.et_prize_probability)).setText(odds);
        prize.findViewById(R.id.btn_save).performClick();
        shadowOf(pullNew).receiveResult(toPrize, shadowOf(prize).getResultCode(), shadowOf(prize).getResultIntent());
    }

    @Test
    public void decimalOddsAddingUpToAHundredAreSaved() throws Exception {
        // The odds add up as 0.1 + 66.6 + 33.3 = 100.0, so three prizes with decimal odds must
        // pass the sum rule that oddsShortOfAHundredAreRefused trips with 60.
        Activity pullNew = campaignWithPrize("0.1");
        addPrize(pullNew, "66.6");
        addPrize(pullNew, "33.3");
        // Records the ids present before the save, so the new campaign can be told apart from any
        // left by another case.
        Set<Long> before = new HashSet<>(backend.genB().campaigns.keySet());
        Thread.sleep(350);
        pullNew.findViewById(R.id.btn_save).performClick();
        LogoffTest.await(pullNew::isFinishing);
        // Taken out again, so the other cases find only their own campaign.
        Long id = backend.genB().campaigns.keySet().stream().filter(k -> !before.contains(k)).findFirst().get();
        Map<String, Object> campaign = backend.genB().campaigns.remove(id);
        JsonObject condition = (JsonObject) ((JsonArray) ((Map<?, ?>) ((List<?>) campaign.get("task")).get(0))
                .get("taskConditions")).get(0);
        // Three prizes: one from campaignWithPrize plus two from addPrize.
        assertEquals(3, condition.getAsJsonArray("conditionPrizes").size());
    }

    @Test
    public void aCouponPickedAfterTheOddsAndCountEnablesSave() {
        LogoffTest.login("13800005555");
        LiveProductInfoManager.getInstance().saveProductInfo("{\"optionValue\":{\"LIVE_DATA_MOBILE_KEY_OPTION\":[],"
                + "\"LIVE_DRAW_PRIZE_FUN\":[],\"LIVE_INVITE_PRIZE_RADIO_FUN\":[\"LIVE_INVITE_PRIZE_COUPON_RADIO_FUN\"]}}");
        // Built without an intent; for this case the product info lists
        // LIVE_INVITE_PRIZE_COUPON_RADIO_FUN instead of the item option.
        Activity prize = Robolectric.buildActivity(CreatePrizeActivity.class).setup().get();
        ((EditText) prize.findViewById(R.id.et_prize_probability)).setText("100");
        ((EditText) prize.findViewById(R.id.et_prize_number)).setText("5");
        // The coupon picker is started by the prize activity itself, so its intent comes from that
        // activity's shadow rather than from the application's.
        prize.findViewById(R.id.tv_prize_coupon).performClick();
        Intent toCoupons = shadowOf(prize).getNextStartedActivity();
        // Returns a picked coupon as a JSON string in chose_coupon after odds and count are
        // already filled, which is the order the case name describes.
        shadowOf(prize).receiveResult(toCoupons, Activity.RESULT_OK,
                new Intent().putExtra("chose_coupon", "{\"couponId\":77,\"couponName\":\"满100减10\",\"surplurNum\":50}"));
        assertTrue(prize.findViewById(R.id.btn_save).isEnabled());
    }

    @Test
    public void switchingALotteryToCouponsLeavesSaveOffUntilACouponIsPicked() throws Exception {
        Activity pullNew = campaignWithPrize("100");
        assertTrue(pullNew.findViewById(R.id.btn_save).isEnabled());
        Thread.sleep(350);
        pullNew.findViewById(R.id.ll_pull_type).performClick();
        // The dialog's content view holds one child whose children are the menu items; item 0 is
        // the coupon option.
        ViewGroup menu = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("送优惠券", ((TextView) menu.getChildAt(0)).getText().toString());
        assertTrue(menu.getChildAt(0).isEnabled());
        menu.getChildAt(0).performClick();
        // Switching to coupons with none picked turns save off, even though the earlier physical
        // prize had left it enabled.
        assertFalse(pullNew.findViewById(R.id.btn_save).isEnabled());
    }

    @Test
    public void oddsShortOfAHundredAreRefused() throws Exception {
        Activity pullNew = campaignWithPrize("60");
        Thread.sleep(350);
        pullNew.findViewById(R.id.btn_save).performClick();
        // A lone prize at 60 leaves the sum short of 100, so saving shows this toast and no
        // campaign reaches the server.
        assertEquals("奖品概率和应为100%", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.genB().campaigns.isEmpty());
    }
}
