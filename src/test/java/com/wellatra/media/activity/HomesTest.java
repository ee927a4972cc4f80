package com.wellatra.media.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.log.activity.LogListViewActivity;
import com.wellatra.media.log.activity.LogMainActivity;
import com.wellatra.media.log.activity.LogMemoryActivity;
import com.wellatra.media.log.activity.SwitchHostActivity;
import com.wellatra.overpower.activity.LdapLoginActivity;
import com.wellatra.livecore.activities.activity.CreateLuckDrawActivity;
import com.wellatra.livecore.player.activity.CreateLiveSessionStep1Activity;
import com.wellatra.livestreamingsdk.LiveTestSupport;
import com.wellatra.livestreamingsdk.player.activity.CreateLiveSessionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellatra.media.vo.MerchantVo;

import backend.AnchorOperations;
import unnamed.AppLog;
import unnamed.BizPermissions;
import unnamed.CrashReporter;
import unnamed.LiveHomeFragment;
import unnamed.LiveProductInfoManager;
import unnamed.LoginSession;

/**
 * The homes: the home as the login chain starts it, on the session in LoginSession; its
 * create button goes through the stand-in's pre-check to the account's room.
 */
@RunWith(RobolectricTestRunner.class)
public class HomesTest {
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
    }

    /** The merchant choice as ChooseMerchantActivity leaves it: the stand-in's first of that kind. */
    private void chooseMerchant(boolean smallStore) throws Exception {
        if (smallStore) {
            live.backend.merchants().add(live.session.account, "小店", false, true);
        }
        // Called on the live gateway as the signed-in account; only the "data" object is kept.
        JsonObject data = live.live("WMLive.account.merchantList", "{}").getAsJsonObject("data");
        // The two kinds come back under different keys, "list" for the small store and "results"
        // otherwise; the first element becomes the merchant.
        MerchantVo merchant = new Gson().fromJson(data.getAsJsonArray(smallStore ? "list" : "results").get(0), MerchantVo.class);
        // Set directly on LoginSession, so the homes find a merchant without going through the
        // chooser screen.
        LoginSession.getInstance().setMerchant(merchant);
    }

    @After
    public void tearDown() {
        live.stop();
    }

    /** Whether a shown text view in the tree reads text. */
    static boolean shows(View view, String text) {
        // isShown also needs every ancestor to be visible, so text in hidden rows or tabs does not
        // count.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Depth-first search that stops at the first match; a tree without the text, including a
        // lone non-text view, gives false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    public void theHomeShowsTheAccountsSessions() throws Exception {
        chooseMerchant(false);
        // Both rooms are created under the chosen merchant's pid, the merchant the home reads from
        // LoginSession.
        long pid = LoginSession.getInstance().getMerchant().getPid();
        live.live("WMLive.liveRoom.createRoom", "{\"pid\":" + pid + ",\"roomV4Request\":{\"title\":\"新品首发\"}}");
        live.live("WMLive.liveRoom.createRoom", "{\"pid\":" + pid + ",\"roomV4Request\":{\"title\":\"周末特卖\"}}");
        SaaSLiveMainActivity home = Robolectric.buildActivity(SaaSLiveMainActivity.class, new Intent()).setup().get();
        View root = home.getWindow().getDecorView();
        LiveTestSupport.await(() -> {
            // Each pass advances the looper by 100 ms, so posts delayed up to that long also run,
            // not only those already due.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return shows(root, "新品首发") && shows(root, "周末特卖") && shows(root, live.session.account.nickName)
                    && shows(root, LoginSession.getInstance().getMerchant().getShopName());
        });

        // A session created meanwhile shows after the pull-to-refresh, which stops once the card
        // and the lists have both answered.
        live.live("WMLive.liveRoom.createRoom", "{\"pid\":" + pid + ",\"roomV4Request\":{\"title\":\"夜场直播\"}}");
        // The live page is found by its fragment tag in the platform FragmentManager.
        LiveHomeFragment page = (LiveHomeFragment) home.getFragmentManager().findFragmentByTag("LiveHomeFragment");
        // Calls the refresh directly instead of a pull gesture; the wait covers both the new row
        // and the end of refreshing.
        page.refreshLiveList();
        LiveTestSupport.await(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return shows(root, "夜场直播") && !page.refreshLayout.isRefreshing();
        });
    }

    @Test
    public void theHomeCreatesASessionInTheAccountsRoom() throws Exception {
        AnchorOperations.Anchor anchor = live.backend.anchors().of(live.session.account);
        anchor.certified = true;
        anchor.agreementSigned = true;
        chooseMerchant(false);
        ActivityController<SaaSLiveMainActivity> controller = Robolectric.buildActivity(SaaSLiveMainActivity.class, new Intent());
        SaaSLiveMainActivity home = controller.setup().get();
        // The click waits until BizPermissions reports getAnchorCreateAll, which the home loads
        // after it starts; a click before that could find it false.
        LiveTestSupport.await(() -> {
            ShadowLooper.idleMainLooper();
            return BizPermissions.getInstance().getAnchorCreateAll();
        });

        home.findViewById(R.id.btn_create_live_session).performClick();
        Intent[] started = new Intent[1];
        LiveTestSupport.await(() -> {
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes what it returns, so the loop keeps the first started
            // intent.
            started[0] = shadowOf(home).getNextStartedActivity();
            return started[0] != null;
        });
        assertEquals(CreateLiveSessionActivity.class.getName(), started[0].getComponent().getClassName());
        // anchor_id must be the account's wid; getLongExtra's default of 0 makes a missing extra
        // fail.
        assertEquals(live.session.account.wid, started[0].getLongExtra("anchor_id", 0));
        assertTrue(started[0].getLongExtra("live_room_id", 0) > 0);
        // After the start, the create button is enabled again for the next tap.
        assertTrue(home.findViewById(R.id.btn_create_live_session).isEnabled());
    }

    @Test
    public void theSmallStoreHomeShowsItsPanel() throws Exception {
        chooseMerchant(true);
        // The small-store merchant is shown by LiveMainActivity rather than SaaSLiveMainActivity.
        LiveMainActivity home = Robolectric.buildActivity(LiveMainActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        // The home fragment is the visible tab at first.
        assertTrue(home.homeFragment.isVisible());
        // No session yet: the live tab's empty list brings up the create notice.
        LiveTestSupport.await(() -> {
            ShadowLooper.idleMainLooper();
            return home.createNoticeIcon.getVisibility() == View.VISIBLE;
        });
        // The tab posts its emptiness when shown and again when its sessions answer: both pass
        // before the switch.
        long settle = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < settle) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Switching to the small-store tab must hide the home fragment and the create notice.
        home.smallStoreTab.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.smallShopFragment.isVisible());
        assertTrue(!home.homeFragment.isVisible());
        assertEquals(View.VISIBLE, home.smallShopFragment.getView().getVisibility());
        assertEquals(View.GONE, home.createNoticeIcon.getVisibility());
    }

    @Test
    public void volumeDownTwiceOnTheHomeOpensTheDebugMenuWhoseItemsOpenTheirPages() throws Exception {
        chooseMerchant(false);
        // Seeds one background record, so the memory page's list below has exactly one row.
        CrashReporter.getInstance().backgroundRecords.put("LivePushService", 1);
        SaaSLiveMainActivity home = Robolectric.buildActivity(SaaSLiveMainActivity.class, new Intent()).setup().get();
        // The key presses run with AppLog.enabled on; finally puts it back even if onKeyDown
        // throws, because the static flag outlives the test.
        AppLog.enabled = true;
        try {
            // onKeyDown is called directly with only the key code and a null event; two presses
            // open LogMainActivity.
            home.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
            home.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        } finally {
            AppLog.enabled = false;
        }
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(LogMainActivity.class.getName(), opened.getComponent().getClassName());
        LogMainActivity menu = Robolectric.buildActivity(LogMainActivity.class, opened).setup().get();
        Class<?>[] pages = {LogListViewActivity.class, LogMemoryActivity.class, SwitchHostActivity.class, LdapLoginActivity.class};
        for (int i = 0; i < pages.length; i++) {
            // Item positions 0 to 3, with ids equal to positions, are expected to open the pages
            // in the order of the pages array.
            menu.lv_function.performItemClick(null, i, i);
            Intent page = shadowOf(menu).getNextStartedActivity();
            assertEquals(pages[i].getName(), page.getComponent().getClassName());
            // The cast is unchecked, but every entry in pages is an Activity subclass.
            android.app.Activity shown = Robolectric.buildActivity((Class<? extends android.app.Activity>) pages[i], page).setup().get();
            if (shown instanceof LogMemoryActivity) {
                // Its first tab lists the pages run in the background.
                LiveTestSupport.await(() -> ((ListView) shown.findViewById(R.id.lv_memory)).getCount() == 1);
            }
        }
        // CrashReporter is not among the singletons TestAppApplication drops, so the seeded record
        // is cleared here.
        CrashReporter.getInstance().backgroundRecords.clear();
    }

    @Test
    public void theHomeLoadsTheLiveSwitchesTheNewerCreationPagesRead() throws Exception {
        // Saving an empty product info first means the switch checked below must come from this
        // home's own load.
        LiveProductInfoManager.getInstance().saveProductInfo("");
        chooseMerchant(false);
        Robolectric.buildActivity(SaaSLiveMainActivity.class, new Intent()).setup();
        // Both the product manager's assistant permission and BizPermissions' anchor-assistant
        // flag must be loaded before step 1 is built.
        LiveTestSupport.await(() -> {
            ShadowLooper.idleMainLooper();
            return LiveProductInfoManager.getInstance().isAssistantPermission() && BizPermissions.getInstance().isAnchorAssistant();
        });

        // Step 1's assistant row is shown and opens the assistant list; the lucky draw takes a prize.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        CreateLiveSessionStep1Activity step1 = Robolectric.buildActivity(CreateLiveSessionStep1Activity.class).setup().get();
        // Step 1 reads the loaded switch, so its assistant row is shown.
        assertEquals(View.VISIBLE, step1.rlAddAssistantNow.getVisibility());
        step1.rlAddAssistantNow.performClick();
        assertEquals(com.wellatra.livestreamingsdk.assistant.activity.LiveAssistantListActivity.class.getName(),
                shadowOf(step1).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The lucky-draw page gets a room id of 1, and it must stay open rather than finish during
        // setup.
        Intent draw = new Intent(RuntimeEnvironment.getApplication(), CreateLuckDrawActivity.class).putExtra("room_id", 1L);
        assertFalse(Robolectric.buildActivity(CreateLuckDrawActivity.class, draw).setup().get().isFinishing());
    }

    @Test
    public void theStartCommandsLoginOpensTheLuckyDrawAndStep1sAssistantRow() throws Exception {
        LiveProductInfoManager.getInstance().saveProductInfo("");
        start.StartApp.login(live.backend, "13800002727");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        CreateLiveSessionStep1Activity step1 = Robolectric.buildActivity(CreateLiveSessionStep1Activity.class).setup().get();
        assertEquals(View.VISIBLE, step1.rlAddAssistantNow.getVisibility());
        // The login alone must leave the anchor-assistant flag set, with no home activity built.
        assertTrue(BizPermissions.getInstance().isAnchorAssistant());
        // Unlike the previous test, the lucky-draw page is built with no intent extras and must
        // still stay open.
        assertFalse(Robolectric.buildActivity(CreateLuckDrawActivity.class).setup().get().isFinishing());
    }
}
