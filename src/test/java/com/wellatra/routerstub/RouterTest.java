/*
 * Each test starts its own BackendServer and points the host at it before building a page. One
 * test clicks the scan icon on VerByHandActivity and checks that ScanPickQRCodeActivity starts.
 * The other sets an account whose token the backend has no record of, opens OrderListActivity and
 * waits until LoginFailDialog starts. tearDown resets the shared LoginSession and the host
 * property so that neither leaks into other test classes.
 */
package com.wellatra.routerstub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellatra.media.dialog.LoginFailDialog;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.pick.activity.ScanPickQRCodeActivity;
import com.wellatra.smallstoretrade.pick.activity.VerByHandActivity;
import com.wellatra.livestreamingsdk.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import unnamed.LoginSession;

/**
 * The route tables that RouterInit runs: the pick-up scan opened by its route, and a session the
 * backend no longer knows sends the screen to the login-failure page by the route "LoginFailureDialog".
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        Class.forName("xh0").getMethod("initHost").invoke(null);
    }

    @After
    public void tearDown() {
        // The session singleton would otherwise keep the unknown token for later tests.
        LoginSession.getInstance().setAccount(null);
        System.clearProperty(Host.HOST_SETTING);
        backend.stop();
    }

    @Test
    public void theHandVerificationsScanOpensByItsRoute() {
        VerByHandActivity page = Robolectric.buildActivity(VerByHandActivity.class).setup().get();
        page.findViewById(R.id.iv_scan_code).performClick();
        // The start is checked right after the click, with no waiting.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ScanPickQRCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUnknownSessionOpensTheLoginFailurePage() throws Exception {
        // The backend has no record of this token, so the page's request comes back as an unknown
        // session.
        LoginSession.getInstance().setAccount(new AccountVo("no-such-token", 1L, "13800000000"));
        OrderListActivity page = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(page);
        // A one-slot array lets the lambda store the intent it polled, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // Polls until any activity start is recorded and keeps that intent for the check below.
        LiveTestSupport.await(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(LoginFailDialog.class.getName(), next[0].getComponent().getClassName());
    }
}
