/*
 * Runs account log-off against a local BackendServer. The user requests an SMS code, types the
 * code the server recorded, moves on to the detail screen, agrees and confirms. The server's
 * log-off status is checked after each step. The class also holds helpers that other test classes
 * call: backendFor repoints the shared static backend, login signs in on whichever server that
 * field holds, and await polls a condition while running the main looper. The second case checks
 * that after two code requests and the screen's destruction, moving the clock on does not
 * re-enable the send button.
 */
package com.wellatra.livemanagernew;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellatra.livebase.base.vo.AccountVo;
import com.wellatra.livemanagernew.activity.LogoffActivity;
import com.wellatra.livemanagernew.activity.LogoffDetailActivity;
import com.wellatra.livemanagernew.activity.LogoffSucActivity;
import com.wellatra.saas.common.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Sessions;
import unnamed.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account log-off against the backend stand-in: verify the phone by SMS code, agree, submit.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoffTest {
    /**
     * Shared with other classes through backendFor; login uses whichever server the field holds at
     * the time of the call.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
    }

    /** Lets another test class log in against its own backend. */
    public static void backendFor(BackendServer server) {
        backend = server;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(Host.HOST_SETTING);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of a 50 ms sleep plus a main-looper idle, about 5 s in all before
        // giving up; a condition that is already true skips the loop.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the calling test if the condition never became true.
        assertTrue(done.getAsBoolean());
    }

    /** Logs in as the newer app's login screens do: the account goes to SessionManager. */
    public static Sessions.Account login(String phone) {
        // Gets the server's account for the phone under country code 0086.
        Sessions.Account account = backend.sessions().account(phone, "0086");
        // The session's account goes through JSON, so the server's type becomes the app's
        // AccountVo with the same fields.
        String json = new Gson().toJson(backend.sessions().open(account).accountVo());
        SessionManager.getInstance().saveAccount(new Gson().fromJson(json, AccountVo.class));
        return account;
    }

    @Test
    public void verifiedPhoneSubmitsTheLogoff() throws Exception {
        Sessions.Account account = login("13800001111");
        Activity logoff = Robolectric.buildActivity(LogoffActivity.class).setup().get();
        await(() -> logoff.findViewById(R.id.tv_sms_btn) != null);
        // The phone is shown with only its first three and last four digits visible.
        assertEquals("138****1111", ((android.widget.TextView) logoff.findViewById(R.id.tv_phone)).getText().toString());

        logoff.findViewById(R.id.tv_sms_btn).performClick();
        // The screen has the code's msgId once it counts down (the button is off).
        await(() -> !logoff.findViewById(R.id.tv_sms_btn).isEnabled());
        ((EditText) logoff.findViewById(R.id.etCode)).setText(backend.genB().sentLogoffCode(account.phone));
        Thread.sleep(350);
        logoff.findViewById(R.id.btnNext).performClick();
        // The next click makes the server record log-off status 1 for this account before the
        // screen closes.
        await(() -> "1".equals(backend.genB().logoffStatus(account.wid)));
        await(logoff::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LogoffDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(LogoffDetailActivity.class, next).setup().get();
        detail.findViewById(R.id.iv_check_protocol).performClick();
        Thread.sleep(350);
        detail.findViewById(R.id.btnConfirm).performClick();
        // Confirming moves the server's status for the account to 0.
        await(() -> "0".equals(backend.genB().logoffStatus(account.wid)));
        await(detail::isFinishing);
        assertEquals(LogoffSucActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoCodeRequestsLeaveNoCountdownRunningAfterTheScreenCloses() throws Exception {
        login("13800002222");
        ActivityController<LogoffActivity> controller = Robolectric.buildActivity(LogoffActivity.class).setup();
        await(() -> controller.get().findViewById(R.id.tv_sms_btn) != null);
        TextView send = controller.get().findViewById(R.id.tv_sms_btn);
        // Tapped twice before the first answer: each answer starts a countdown.
        send.performClick();
        send.performClick();
        await(() -> !send.isEnabled());
        // Gives both code answers time to arrive and start their countdowns before the screen is
        // torn down.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        controller.pause().stop().destroy();
        // Moves the main looper's clock on 61 s after destroy; the button still being disabled
        // shows that no countdown posted there re-enabled it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(send.isEnabled());
    }
}
