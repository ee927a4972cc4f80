/*
 * Walks a coupon template through its whole life under Robolectric against a local backend.
 * CouponNavigator only starts intents, so the test resolves each one through the package manager.
 * It then builds the target page from a copy pinned to the resolved class. The create page is
 * filled in and submitted, and the list page's first tab is read. The coupon's delete button opens
 * a dialog fragment, and confirming it deletes the coupon; the test checks both the adapter's list
 * and the coupons the server holds.
 */
package com.wellatra.smallstoremarket.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.wellatra.smallstoremarket.coupon.activity.CouponCreatActivity;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.coupon.activity.CouponListActivity;
import com.wellatra.smallstorepublic.MerchantBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.CouponNavigator;
import unnamed.CouponDeleteDialog;
import unnamed.CouponListFragment;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    /**
     * A new backend per test, so the list holds only the coupon created here.
     */
    private MerchantBackend backend;

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Coupons: a template is created on the create page its scheme route opens, shown on the
     * list page's valid tab and deleted there through the confirm dialog.
     */
    @Test
    public void couponIsCreatedListedAndDeleted() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CouponNavigator.openCouponCreate(host, 10087);
        // The navigator only records the scheme intent it started, so it is read back and
        // resolved.
        Intent scheme = shadowOf(host).getNextStartedActivity();
        ResolveInfo target = host.getPackageManager().resolveActivity(scheme, 0);
        assertEquals(CouponCreatActivity.class.getName(), target.activityInfo.name);

        // The page is built from a copy pinned to the resolved class, so it keeps the route's
        // data.
        CouponCreatActivity page = Robolectric.buildActivity(CouponCreatActivity.class,
                new Intent(scheme).setClassName(host, target.activityInfo.name)).setup().get();
        page.nameInput.setText("满50减10");
        page.conditionInput.setText("50");
        page.amountInput.setText("10");
        page.stockInput.setText("100");
        page.limitInput.setText("1");
        page.daysInput.setText("30");
        // Submitting goes through the title bar's right-button handler; the view argument is not
        // needed here.
        page.onNaviRightClick(null);
        // The page finishes only after the create call returns, with RESULT_OK checked next.
        MerchantBackend.await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        CouponNavigator.openCouponList(host);
        Intent listScheme = shadowOf(host).getNextStartedActivity();
        ResolveInfo listTarget = host.getPackageManager().resolveActivity(listScheme, 0);
        assertEquals(CouponListActivity.class.getName(), listTarget.activityInfo.name);
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class,
                new Intent(listScheme).setClassName(host, listTarget.activityInfo.name)).setup().visible().get();
        // FragmentPagerAdapter tags its pages as "android:switcher:<pager id>:<position>", so
        // position 0 is the valid tab.
        CouponListFragment valid = (CouponListFragment) list.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.tabviewpager + ":0");
        MerchantBackend.await(() -> valid.couponList.size() == 1);
        assertEquals("满50减10", valid.couponList.get(0).getName());

        valid.recyclerView.measure(0, 0);
        // Layout binds the coupon's row so its delete button can be found.
        valid.recyclerView.layout(0, 0, 480, 1600);
        valid.recyclerView.findViewById(R.id.tv_item_coupon_valid_delete).performClick();
        // Idling the looper commits the dialog fragment's transaction, so findFragmentByTag can
        // return it.
        ShadowLooper.idleMainLooper();
        CouponDeleteDialog dialog = (CouponDeleteDialog) list.getFragmentManager().findFragmentByTag("delete");
        dialog.deleteButton.performClick();
        MerchantBackend.await(() -> valid.couponList.isEmpty());
        // The server must hold no coupons for the merchant's wid, not just the adapter.
        assertEquals(0, backend.server.coupons().coupons(String.valueOf(backend.session.account.wid)).size());
        // The list pages end their refresh through the list their adapter is shown in.
        assertFalse(ShadowToast.showedToast("服务出错，请稍后重试"));
    }
}
