/*
 * Two Robolectric tests check what happens when a login ends. The first sends the LDAP login
 * broadcast with type 1 and then type 2. After each, it checks which activity started and what the
 * shared LoginSession now holds. The second builds LoginFailDialog from an intent, presses back
 * and then confirm, and checks that the session is emptied and a login screen opens. LoginSession
 * is one shared instance, so tearDown clears it after every test.
 */
package com.wellatra.media.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.wellatra.live.R;
import com.wellatra.media.activity.ChooseMerchantActivity;
import com.wellatra.media.activity.OneKeyLoginActivity;
import com.wellatra.media.activity.RegisterAndLoginActivity;
import com.wellatra.media.vo.AccountVo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LoginSession;

/**
 * The login failure: the LDAP login's broadcast switches the account (LamdReceiver),
 * and the login-failure dialog's re-login clears the session and opens the login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFailureTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // LoginSession is a process-wide singleton, so an account left behind by one test would be
        // seen by the next one without this.
        LoginSession.getInstance().clearSession(app);
    }

    /**
     * Sends the login broadcast to this app's own package with a fixed token, wid 42 and a phone.
     * It then idles the main looper so the receiver has run before the caller asserts. As the test
     * below checks, type 1 switches to that account and type 2 logs out.
     */
    private void broadcast(int type) {
        app.sendBroadcast(new Intent("com.wellatra.broadcasttest.ldap.login").setPackage(app.getPackageName())
                .putExtra("type", type).putExtra("takon", "t-ldap").putExtra("wid", 42L).putExtra("phone", "13900000042"));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Skips started intents that carry no component, which are implicit ones. Returns the first
     * explicit intent, or null once the queue is empty.
     */
    private Intent nextStarted() {
        Intent started = shadowOf(app).getNextStartedActivity();
        while (started != null && started.getComponent() == null) {
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void theLdapBroadcastSwitchesTheAccountOrLogsOut() {
        // A prior account with wid 1 makes it visible that type 1 replaces it with the broadcast's
        // wid 42 and phone.
        LoginSession.getInstance().setAccount(new AccountVo("t-old", 1L, "13900000001"));
        broadcast(1);
        assertEquals(ChooseMerchantActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("13900000042", LoginSession.getInstance().getAccount().getPhone());
        assertEquals(42L, LoginSession.getInstance().getAccount().getWid());

        // Type 2 ends the session: the one-key login opens and isLoggedIn turns false.
        broadcast(2);
        assertEquals(OneKeyLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(LoginSession.getInstance().isLoggedIn());
    }

    @Test
    public void reLoginClearsTheSessionAndOpensTheLogin() {
        LoginSession.getInstance().setAccount(new AccountVo("t-old", 1L, "13900000001"));
        Intent failure = new Intent(app, LoginFailDialog.class).putExtra("message", "登录已失效，请重新登录");
        // setup takes the dialog through create, start and resume, so the message extra is already
        // shown in tv_content.
        LoginFailDialog dialog = Robolectric.buildActivity(LoginFailDialog.class, failure).setup().get();
        assertEquals("登录已失效，请重新登录", dialog.tv_content.getText().toString());
        assertEquals("重新登录", dialog.btn_confirm.getText().toString());

        // Back must leave the dialog open, so the confirm button is the only way out.
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Idling the looper lets work posted by the click run before the session and finish state
        // are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isFinishing());
        assertNull(LoginSession.getInstance().getAccount());
        // The one-click SDK stand-in can't get the number, so the SMS login opens.
        assertEquals(RegisterAndLoginActivity.class.getName(),
                shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
    }
}
