/*
 * Runs LdapLoginActivity against a local BackendServer. It fills in the three fields, clicks login
 * and waits for the LDAP broadcast with type 1. It then reopens the screen, which shows the logout
 * label and the stored LDAP user, clicks the button and waits for a broadcast with type 2. A third
 * screen shows the login label again. awaitBroadcast polls the app's recorded broadcasts, since a
 * broadcast can come later than the click that caused it.
 */
package com.wellatra.overpower;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.wellatra.overpower.activity.LdapLoginActivity;
import com.wellatra.saas.common.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LdapLoginTest {

    private BackendServer backend;

    @After
    public void tearDown() {
        // Clearing the host property keeps later tests from being pointed at this stopped server.
        System.clearProperty(Host.HOST_SETTING);
        backend.stop();
    }

    @Test
    public void staffLogsInAsTheMerchantAndOutAgain() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        // The static initHost is invoked by reflection, and only after the host property has been
        // set.
        Class.forName("xh0").getMethod("initHost").invoke(null);
        Application app = RuntimeEnvironment.getApplication();

        // The same intent, with its key extra, is reused for all three screens.
        Intent intent = new Intent(app, LdapLoginActivity.class).putExtra("key", "0123456789abcdef");
        LdapLoginActivity page = Robolectric.buildActivity(LdapLoginActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.etUsername)).setText("13800000009");
        ((EditText) page.findViewById(R.id.etLdapUsername)).setText("zhangsan");
        ((EditText) page.findViewById(R.id.etPwd)).setText("secret");
        page.findViewById(R.id.btnLogin).performClick();
        // Waits for the first LDAP broadcast. It must carry type 1, the phone typed in and a
        // non-empty token.
        Intent login = awaitBroadcast(app, 1);
        assertEquals(1, login.getIntExtra("type", 0));
        assertEquals("13800000009", login.getStringExtra("phone"));
        assertTrue(login.getStringExtra("takon").length() > 0);

        // Opened again, the screen is in logged-in mode and its button logs the staff out.
        LdapLoginActivity again = Robolectric.buildActivity(LdapLoginActivity.class, intent).setup().get();
        Button button = again.findViewById(R.id.btnLogin);
        // The intent is unchanged, so the logout label and the filled LDAP user must come from the
        // login stored earlier.
        assertEquals("退出", button.getText().toString());
        assertEquals("zhangsan", ((EditText) again.findViewById(R.id.etLdapUsername)).getText().toString());
        button.performClick();
        // A count of 2 asks for the second LDAP broadcast, so the earlier login broadcast is not
        // mistaken for the logout.
        assertEquals(2, awaitBroadcast(app, 2).getIntExtra("type", 0));
        LdapLoginActivity third = Robolectric.buildActivity(LdapLoginActivity.class, intent).setup().get();
        assertEquals("登录", ((Button) third.findViewById(R.id.btnLogin)).getText().toString());
    }

    /**
     * Runs up to 500 rounds of idle plus a 10 ms sleep, about 5 seconds. Each round rescans the
     * whole list and returns the count-th matching broadcast, counting from 1, so earlier ones are
     * passed over. Throws if it never appears.
     */
    private static Intent awaitBroadcast(Application app, int count) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            int seen = 0;
            for (Intent it : sent) {
                if ("com.wellatra.broadcasttest.ldap.login".equals(it.getAction()) && ++seen == count) {
                    return it;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no ldap broadcast");
    }
}
