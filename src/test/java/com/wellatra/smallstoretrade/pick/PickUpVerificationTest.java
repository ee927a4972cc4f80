/*
 * The test makes a paid order on the backend created in setUp and asks the backend for that
 * order's pick-up code. It drives VerByHandActivity through typeAndSearch twice: first with a code
 * that is refused, then with the real one. It builds VerDetailsActivity from the intent the second
 * search starts. Tapping that screen's verify button and confirming the dialog completes the
 * order, which is checked by fetching it again.
 */
package com.wellatra.smallstoretrade.pick;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.pick.activity.VerByHandActivity;
import com.wellatra.smallstoretrade.pick.activity.VerDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.OrderDetailsModelImpl;

/**
 * Pick-up verification by hand: the clerk types the customer's pick-up code; a wrong code
 * is refused with the stand-in's message, the right one opens the order's verification details,
 * and verifying completes the order.
 */
@RunWith(RobolectricTestRunner.class)
public class PickUpVerificationTest {
    private TradeBackend backend;
    private long wid;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
        // backend.wid is kept for the trade() calls below.
        wid = backend.wid;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Types the code into the password field and taps search, as the clerk would; the outcome
     * arrives asynchronously.
     */
    private void typeAndSearch(VerByHandActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_password)).setText(code);
        screen.findViewById(R.id.bt_search).performClick();
    }

    @Test
    public void aPickUpCodeTypedByHandVerifiesItsOrderOnly() throws Exception {
        long orderNo = paidOrder(1003, 2);
        // The code is read from the backend, so the test uses whatever code the backend holds for
        // this order.
        String code = backend.trade().pickUpCode(wid, orderNo);

        VerByHandActivity byHand = Robolectric.buildActivity(VerByHandActivity.class).setup().get();
        typeAndSearch(byHand, "000000");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("提货码不存在", ShadowToast.getTextOfLatestToast());
        // A refused code starts no screen.
        assertNull(shadowOf(byHand).getNextStartedActivity());

        typeAndSearch(byHand, code);
        // peek waits without consuming the intent, so getNextStartedActivity can then take it.
        await(() -> shadowOf(byHand).peekNextStartedActivity() != null);
        Intent details = shadowOf(byHand).getNextStartedActivity();
        // The started intent carries the typed code under selfPickupCode.
        assertEquals(code, details.getStringExtra("selfPickupCode"));

        VerDetailsActivity verify = Robolectric.buildActivity(VerDetailsActivity.class, details).setup().get();
        // The details screen loads asynchronously, and the button is tapped only once ll_content
        // has at least one row.
        await(() -> ((android.widget.LinearLayout) verify.findViewById(R.id.ll_content)).getChildCount() > 0);
        verify.findViewById(R.id.bt_verification).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits for the screen to finish, then reads the toast and fetches the order
        // without further waiting.
        await(verify::isFinishing);
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已完成", new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName);
    }
}
