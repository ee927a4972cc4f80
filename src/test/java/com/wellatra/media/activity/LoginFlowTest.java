/*
 * Walks the login screens in order against a BackendServer started on a free port for each test.
 * setUp points the app's host setting at it, invokes initHost on the class named aq0 by
 * reflection, grants the runtime permissions the screens request, and clears the LoginSession
 * singleton, which every test shares and tearDown clears again. Each screen is built on its own
 * with Robolectric from the intent the previous screen started; next() takes that intent and
 * checks its target, while await() pumps the main looper because network replies and timers arrive
 * on other threads.
 */
package com.wellatra.media.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.saas.common.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Supplier;

import backend.BackendServer;
import backend.Sessions;
import com.google.gson.Gson;
import com.wellatra.base.common.dialog.BaseDialogFragment;
import com.wellatra.base.common.dialog.CommonDialogFragment;
import com.wellatra.livemanager.activity.ChooseStoreActivity;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.MerchantVo;
import unnamed.AlertDialogHelper;
import unnamed.AreaChooseDialog;
import unnamed.LoginSession;
import unnamed.PrivacyProtocolDialog;
import unnamed.PrefsHelper;
import unnamed.StorageUtils;

/**
 * From the launcher through the one-click screen's fall-back to the SMS login
 * (the code the backend stand-in sent), to the merchant choice and the home.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * One phone number for all tests; the backend keys the code it sends by this number together
     * with the area code 0086.
     */
    private static final String PHONE = "13800002222";
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl carries the chosen one.
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        // Invoked only after the property is set, so initHost runs with this test's backend URL in
        // place.
        Class.forName("aq0").getMethod("initHost").invoke(null);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO");
        // The session singleton outlives a test, so both the stored session and any validate code
        // left by an earlier test are cleared first.
        LoginSession.getInstance().clearSession(app);
        LoginSession.getInstance().setValidateCode(null);
    }

    @After
    public void tearDown() {
        LoginSession.getInstance().clearSession(app);
        System.clearProperty(Host.HOST_SETTING);
        backend.stop();
    }

    /** Runs the main looper (requests and timers answer on other threads) until a value comes. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // A ten-second deadline: a value that never appears fails with "timed out" rather than
        // hanging the run.
        long end = System.currentTimeMillis() + 10_000;
        T v;
        // Only null means not yet, so condition suppliers elsewhere map false to null; a false
        // Boolean would end the loop.
        while ((v = value.get()) == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs the main-thread tasks posted so far, then the sleep gives background threads
            // time to post more.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return v;
    }

    /** The next screen the activity starts, of the given class. */
    private static Intent next(Activity from, Class<?> screen) throws InterruptedException {
        // The start can follow a network reply, so it is awaited; the returned intent is consumed
        // from the shadow's queue.
        Intent started = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Types the phone on the SMS login and gives the code screen it opens, the code requested. */
    private ValidateCodeActivity requestCode() throws InterruptedException {
        RegisterAndLoginActivity login = Robolectric.buildActivity(RegisterAndLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhone)).setText(PHONE);
        Intent codeIntent = next(login, ValidateCodeActivity.class);
        // The extra carries the display form: 13800002222 grouped 3-4-4 as 138 0000 2222.
        assertEquals("138 0000 2222", codeIntent.getStringExtra("phone"));
        ValidateCodeActivity screen = Robolectric.buildActivity(ValidateCodeActivity.class, codeIntent).setup().get();
        // The code screen requests the SMS itself on setup; the session's validate code becomes
        // non-null once that request answers.
        await(() -> LoginSession.getInstance().getValidateCode());
        return screen;
    }

    @Test
    public void splashSendsANewUserToOneClickWhichFallsBackToTheSmsLogin() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent oneKey = next(splash, OneKeyLoginActivity.class);
        assertTrue(splash.isFinishing());
        // The splash records the firstActive preference as it routes a new user.
        assertTrue(PrefsHelper.getBoolean(app, "firstActive"));

        Activity oneClick = Robolectric.buildActivity(OneKeyLoginActivity.class, oneKey).setup().get();
        next(oneClick, RegisterAndLoginActivity.class);
        assertTrue(oneClick.isFinishing());
    }

    @Test
    public void theSentCodeLogsInAndAMerchantLeadsToTheHome() throws Exception {
        ValidateCodeActivity screen = requestCode();
        // The backend reports the code it sent for this phone and area; setting the full code
        // submits it without a button press.
        screen.codeInput.setText(backend.login().sentCode(PHONE, "0086"));
        Intent choose = next(screen, ChooseMerchantActivity.class);
        assertEquals(PHONE, LoginSession.getInstance().getAccount().getPhone());
        assertTrue(LoginSession.getInstance().isLoggedIn());
        // The app's log switch is off, so the code and the token go to no request log.
        assertEquals(0, StorageUtils.getOrCreateFile(app, null, "request.log").length());

        ChooseMerchantActivity merchants = Robolectric.buildActivity(ChooseMerchantActivity.class, choose).setup().get();
        // Mapped to true or null because await stops on any non-null value, false included.
        await(() -> merchants.merchantAdapter.getDataCount() > 0 ? true : null);
        // Calls the adapter's listener directly with row 0's merchant, as a tap on that row would.
        merchants.merchantAdapter.onItemClickListener.onItemClick(merchants.merchantAdapter.list.get(0), 0);
        next(merchants, SaaSLiveMainActivity.class);
        assertTrue(merchants.isFinishing());
        assertTrue(LoginSession.getInstance().isMerchantSelected());
        // The session is kept for the next start: restored, it routes the splash past the login.
        LoginSession.getInstance().setAccount(null);
        // restore reloads from app storage, so the phone coming back shows the session was written
        // there, not just held in memory.
        LoginSession.getInstance().restore(app);
        assertEquals(PHONE, LoginSession.getInstance().getAccount().getPhone());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, SaaSLiveMainActivity.class);
    }

    @Test
    public void aSmallStoreOnlyAccountGoesStraightToItsHome() throws Exception {
        Sessions.Account account = backend.sessions().account(PHONE, "0086");
        // The account's default merchants are removed and a single small-store-only merchant
        // added, so login has one choice and skips the merchant list.
        backend.merchants().of(account).clear();
        backend.merchants().add(account, "小店", false, true);
        ValidateCodeActivity screen = requestCode();
        screen.codeInput.setText(backend.login().sentCode(PHONE, "0086"));
        // The -1 default makes a missing enter_from extra fail the assertion instead of reading as
        // 0.
        assertEquals(0, next(screen, LiveMainActivity.class).getIntExtra("enter_from", -1));
        assertTrue(LoginSession.getInstance().getMerchant().isLiveSmallStore());

        LoginSession.getInstance().setAccount(null);
        LoginSession.getInstance().restore(app);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(0, next(splash, LiveMainActivity.class).getIntExtra("enter_from", -1));
    }

    @Test
    public void aMerchantWithStoresGoesThroughTheStoreChoice() throws Exception {
        // Opens a backend session directly, skipping the SMS steps; the Gson round trip turns the
        // backend's account object into the app's AccountVo.
        Sessions.Session session = backend.sessions().open(backend.sessions().account(PHONE, "0086"));
        backend.merchants().add(session.account, "连锁店", true, false);
        Gson gson = new Gson();
        LoginSession.getInstance().setAccount(gson.fromJson(gson.toJson(session.accountVo()), AccountVo.class));

        ChooseMerchantActivity merchants = Robolectric.buildActivity(ChooseMerchantActivity.class).setup().get();
        // Two merchants: the account's default one and the chain added above, which lands at index
        // 1.
        await(() -> merchants.merchantAdapter.getDataCount() == 2 ? true : null);
        MerchantVo chain = merchants.merchantAdapter.list.get(1);
        assertTrue(chain.isHasStore());
        merchants.merchantAdapter.onItemClickListener.onItemClick(chain, 1);
        Intent storeIntent = next(merchants, ChooseStoreActivity.class);
        // The merchant screen stays open beneath the store choice rather than finishing.
        assertFalse(merchants.isFinishing());

        ChooseStoreActivity stores = Robolectric.buildActivity(ChooseStoreActivity.class, storeIntent).setup().get();
        await(() -> stores.storeAdapter.getItemCount() == 1 ? true : null);
        stores.storeAdapter.onItemClickListener.onItemClick(stores.storeAdapter.list.get(0), 0);
        next(stores, SaaSLiveMainActivity.class);
        // Kept for the next start: the restored session routes the splash to the home.
        LoginSession.instance = null;
        LoginSession.getInstance().restore(app);
        assertEquals("连锁店", LoginSession.getInstance().getMerchant().getShopName());
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), SaaSLiveMainActivity.class);

        // Its switch-account dialog names the signed-in phone and logs out to the login.
        stores.onNaviRightClick(null);
        // Idling commits the dialog fragment's transaction so findFragmentByTag can find it.
        ShadowLooper.idleMainLooper();
        CommonDialogFragment confirm = (CommonDialogFragment) stores.getFragmentManager().findFragmentByTag("DialogHelper2");
        assertTrue(confirm.getArguments().getString(BaseDialogFragment.CONTENT).contains(PHONE));
        // On this dialog the cancel action is the logout.
        confirm.dialogClickListener.onCancelClick(null);
        // Logging out from the store screen lands on the one-click login, while the merchant
        // screen's logout in the next test lands on the SMS login.
        next(stores, OneKeyLoginActivity.class);
        assertNull(LoginSession.getInstance().getAccount());
    }

    @Test
    public void switchingTheAccountLogsOutToTheSmsLogin() throws Exception {
        Sessions.Session session = backend.sessions().open(backend.sessions().account(PHONE, "0086"));
        Gson gson = new Gson();
        LoginSession.getInstance().setAccount(gson.fromJson(gson.toJson(session.accountVo()), AccountVo.class));
        Intent intent = new Intent(app, ChooseMerchantActivity.class).putExtra("can_go_back", true);
        ChooseMerchantActivity merchants = Robolectric.buildActivity(ChooseMerchantActivity.class, intent).setup().get();
        merchants.onNaviRightClick(null);
        ShadowLooper.idleMainLooper();
        // The merchant screen shows its confirmation through AlertDialogHelper under the "alert"
        // tag, unlike the store screen's dialog.
        AlertDialogHelper.AlertDialogFragment confirm =
                (AlertDialogHelper.AlertDialogFragment) merchants.getFragmentManager().findFragmentByTag("alert");
        assertTrue(confirm.message.toString().contains(PHONE));
        // The left button confirms the logout and clears the session's account.
        confirm.leftListener.onClick(null);
        next(merchants, RegisterAndLoginActivity.class);
        assertNull(LoginSession.getInstance().getAccount());
    }

    @Test
    public void deletingTheFirstDigitsOfATypedPhoneClearsItWithTheNotice() throws Exception {
        RegisterAndLoginActivity login = Robolectric.buildActivity(RegisterAndLoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.etPhone);
        phone.setText("1380000");
        // Seven digits are grouped after the third: 1380000 becomes 138 0000.
        assertEquals("138 0000", phone.getText().toString());
        // Deleting the leading 138 clears the whole field and shows the input notice.
        phone.getText().delete(0, 3);
        assertEquals("", phone.getText().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tvInputNotice).getVisibility());
    }

    @Test
    public void thePrivacyConsentIsAskedOnceAndTheChosenAreaGoesWithThePhone() throws Exception {
        RegisterAndLoginActivity login = Robolectric.buildActivity(RegisterAndLoginActivity.class).setup().get();
        // The privacy dialog appears on the first open of the login screen, under the "policy"
        // tag.
        PrivacyProtocolDialog policy = (PrivacyProtocolDialog) login.getFragmentManager().findFragmentByTag("policy");
        policy.acceptButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(login.getFragmentManager().findFragmentByTag("policy"));

        TextView area = login.findViewById(R.id.tvChooseArea);
        // The private areaData field is filled asynchronously, so the area list is only opened
        // once reflection finds it non-null.
        await(() -> ReflectionHelpers.getField(login, "areaData"));
        area.performClick();
        ShadowLooper.idleMainLooper();
        AreaChooseDialog areas = (AreaChooseDialog) login.getFragmentManager().findFragmentByTag("area");
        LinearLayout list = areas.getView().findViewById(R.id.ll_area_list);
        // Four areas are listed; the one at index 1 is +852.
        assertEquals(4, list.getChildCount());
        list.getChildAt(1).performClick();
        assertEquals("+852", area.getText().toString());
        ((EditText) login.findViewById(R.id.etPhone)).setText(PHONE);
        // The shown +852 is sent as 00852, the same form as 0086 for the default +86.
        assertEquals("00852", next(login, ValidateCodeActivity.class).getStringExtra("countryCode"));

        RegisterAndLoginActivity again = Robolectric.buildActivity(RegisterAndLoginActivity.class).setup().get();
        // Consent is stored, so a second login screen shows no policy dialog.
        assertNull(again.getFragmentManager().findFragmentByTag("policy"));
    }

    @Test
    public void theAreaChoiceOpenWhileTheScreenTurnsComesBackWithoutACrash() throws Exception {
        ActivityController<RegisterAndLoginActivity> login = Robolectric.buildActivity(RegisterAndLoginActivity.class).setup();
        login.get().findViewById(R.id.tvChooseArea).performClick();
        ShadowLooper.idleMainLooper();
        // recreate destroys and rebuilds the activity as a configuration change would; the open
        // area dialog must be restored and the default +86 kept.
        login.recreate();
        assertNotNull(login.get().getFragmentManager().findFragmentByTag("area"));
        assertEquals("+86", ((TextView) login.get().findViewById(R.id.tvChooseArea)).getText().toString());
    }

    @Test
    public void aWrongCodeOrOneBeforeTheSmsIsRefusedOnScreen() throws Exception {
        ValidateCodeActivity screen = requestCode();
        String sent = backend.login().sentCode(PHONE, "0086");
        // Picks a code that is sure to differ from the one sent.
        screen.codeInput.setText(sent.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", await(() -> ShadowToast.getTextOfLatestToast()));
        // A wrong code shows the notice text as well as the toast, and starts no screen.
        assertEquals(View.VISIBLE, screen.noticeText.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(LoginSession.getInstance().isLoggedIn());

        // Clearing the session's code gives the state before the SMS request answered; even the
        // right code is then refused, with a different toast.
        LoginSession.getInstance().setValidateCode(null);
        screen.codeInput.setText(sent);
        assertEquals("验证失败！", ShadowToast.getTextOfLatestToast());
        assertNull(LoginSession.getInstance().getAccount());
    }
}
