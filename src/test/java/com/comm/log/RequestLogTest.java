/*
 * Checks that merchant API requests are recorded only while debug logging is on, and that the log
 * list shows and clears them. Each test starts a MerchantBackend, fires a coupon query through
 * CouponCodeModel and then opens ShowLogListActivity. That page fills its list asynchronously,
 * hence the polling with MerchantBackend.await. Teardown turns logging off and stops the backend.
 */
package com.comm.log;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.smallstorepublic.MerchantBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.CouponCodeModel;
import unnamed.LogConfig;
import unnamed.RequestLogStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RequestLogTest {

    /**
     * Created inside each test and stopped in tearDown.
     */
    private MerchantBackend backend;

    @After
    public void tearDown() {
        LogConfig.enabled = false;
        backend.stop();
    }

    @Test
    public void theLogListShowsTheRequestsMadeInDebug() throws Exception {
        backend = new MerchantBackend();
        // Merchant requests through the base API client, as the verification screen makes them:
        // one in a release build, which is not recorded, and one in debug.
        new CouponCodeModel().queryCoupon("8888 0000 1234").blockingSubscribe(coupon -> { }, error -> { });
        LogConfig.enabled = true;
        new CouponCodeModel().queryCoupon("8888 0000 1234").blockingSubscribe(coupon -> { }, error -> { });

        ShowLogListActivity page = Robolectric.buildActivity(ShowLogListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.lv);
        MerchantBackend.await(() -> list.getAdapter().getItemCount() > 0);
        // Exactly one entry, because the query made before logging was enabled left no record.
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out the RecyclerView makes it create its child views so that the
        // first row can be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView url = list.getChildAt(0).findViewById(R.id.tv_itemUrl_simpleAdapter);
        // The logged URL starts with the backend's base URL.
        assertTrue(url.getText().toString().startsWith(backend.server.baseUrl()));
    }

    @Test
    public void clearingTheLogAfterComingBackToTheListEmptiesItAndClosesThePage() throws Exception {
        backend = new MerchantBackend();
        LogConfig.enabled = true;
        new CouponCodeModel().queryCoupon("8888 0000 1234").blockingSubscribe(coupon -> { }, error -> { });

        ActivityController<ShowLogListActivity> controller = Robolectric.buildActivity(ShowLogListActivity.class).setup();
        ShowLogListActivity page = controller.get();
        RecyclerView list = page.findViewById(R.id.lv);
        MerchantBackend.await(() -> list.getAdapter().getItemCount() > 0);
        // The user switches away and comes back, then taps 清空 on the list.
        controller.pause().resume();
        page.findViewById(R.id.tvCopyRight).performClick();

        // Clearing finishes the page asynchronously, so the test waits for it.
        MerchantBackend.await(page::isFinishing);
        assertEquals("清空完成", ShadowToast.getTextOfLatestToast());
        assertTrue(RequestLogStore.Companion.getInstance().readRequestLogs(page).isEmpty());
    }
}
