/*
 * Drives the re-ship flow end to end under Robolectric, against a TradeBackend that is created in
 * setUp and stopped in tearDown. The test ships two packages of one order and opens the package
 * page. It then goes through ExpressNavigator.navigateToReship and builds each following activity
 * by hand from the Intent the previous one started. The first tap, with only a waybill number
 * entered, leaves the backend's package list as it was. After a company is picked, the second tap
 * finishes the page and swaps the first package's waybill. The package page, still open, is then
 * polled until its first tab shows the new number.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.ship;
import static com.wellatra.smallstoretrade.TradeBackend.tap;
import static com.wellatra.smallstoretrade.TradeBackend.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.order.activity.ExpressCompanyListActivity;
import com.wellatra.smallstoretrade.order.activity.OrderPackageManageActivity;
import com.wellatra.smallstoretrade.order.activity.PackageAgainDeliveryActivity;
import com.wellatra.smallstoretrade.order.vo.PackageVO;
import android.view.View;
import android.view.ViewGroup;
import unnamed.ExpressNavigator;
import unnamed.PackageLogisticsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Re-shipping a cycle order's shipped period (PackageAgainDeliveryActivity, as a package's 重新发货
 * button opens it, here from the order's package page OrderPackageManageActivity): without an
 * express company it is refused; with a company picked on ExpressCompanyListActivity and a new
 * waybill, that package alone gets the new waybill and the package page reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageReshipTest {
    /**
     * A new backend is built before the test and stopped after it, so the test starts from its own
     * instance.
     */
    private TradeBackend backend;
    /**
     * Read from the backend once so that order creation and every package query use the same
     * value.
     */
    private long wid;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
        wid = backend.wid;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aPackageIsShippedAgainWithANewWaybill() throws Exception {
        // Two ship calls for the same item give the order two packages, which is why the page
        // below has two tabs and the package list prints two entries.
        long orderNo = backend.trade().buyerOrder(wid, 1, "每周一送", 2, 1001, 1);
        ship(orderNo, 1001, "SF1000000001");
        ship(orderNo, 1001, "SF1000000002");

        // The order number goes in as the "orderNo" extra. setup() only brings the activity to
        // resumed; the tabs arrive later, hence the await.
        OrderPackageManageActivity packages = Robolectric.buildActivity(OrderPackageManageActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get();
        await(() -> packages.tabHelper != null);
        assertEquals("包裹1", packages.tabHelper.tabs[0].getText().toString());
        assertEquals(2, packages.tabFragments.length);
        // The first tab's fragment keeps its PackageVO in its bundle under "package", and that
        // object's id is what the reship route takes.
        PackageVO first = (PackageVO) ((PackageLogisticsFragment) packages.tabFragments[0]).bundle.getSerializable("package");

        // The route only starts an activity, so the started Intent is read back from the shadow
        // and the next page is built from it by hand.
        ExpressNavigator.navigateToReship(packages, orderNo, first.getId(), true, OrderPackageManageActivity.class.getName());
        Intent next = shadowOf(packages).getNextStartedActivity();
        assertEquals(PackageAgainDeliveryActivity.class.getName(), next.getComponent().getClassName());
        PackageAgainDeliveryActivity page = Robolectric.buildActivity(PackageAgainDeliveryActivity.class, next).setup().get();
        // The button row and the logistics form fill in asynchronously; both must exist before the
        // reship button or the number field can be reached.
        await(() -> page.deliveryFragment != null && page.deliveryFragment.buttonLayout != null
                && page.deliveryFragment.buttonLayout.getChildCount() > 0 && page.deliveryFragment.logisticsFragment.getView() != null);
        // The reship button is the second child of the first button group, and the text check
        // right after guards against picking the wrong view.
        View reship = ((ViewGroup) page.deliveryFragment.buttonLayout.getChildAt(0)).getChildAt(1);
        assertEquals("重新发货", ((TextView) reship).getText().toString());
        View logistics = page.deliveryFragment.logisticsFragment.getView();
        ((EditText) logistics.findViewById(R.id.et_express_number)).setText("YT2000000001");
        reship.performClick();
        // Idling the main looper lets any queued work from the tap run before the package list is
        // compared with its original two waybills.
        ShadowLooper.idleMainLooper();
        assertEquals("[[1001]:SF1000000001, [1001]:SF1000000002]", backend.delivery().packages(wid, orderNo).toString());

        // The picker is read with getNextStartedActivity and no result is handed back here, yet
        // the company label on this page is later awaited to change.
        tap(withText(logistics, "物流公司"));
        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(ExpressCompanyListActivity.class.getName(), pick.getComponent().getClassName());
        ExpressCompanyListActivity companies = Robolectric.buildActivity(ExpressCompanyListActivity.class, pick).setup().get();
        await(() -> companies.adapter.getItemCount() == 2);
        // RecyclerView returns no view holder for rows that were never laid out, so layout is
        // forced first; position 1 is the second of the two companies.
        layout(companies.getWindow().getDecorView());
        companies.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(companies.isFinishing());
        await(() -> "圆通速递".contentEquals(((TextView) logistics.findViewById(R.id.tv_express_company_value)).getText()));

        Thread.sleep(350); // the page ignores a second tap within 300 ms
        reship.performClick();
        // A successful reship finishes the page and leaves a toast.
        await(page::isFinishing);
        assertEquals("重新发货成功", ShadowToast.getTextOfLatestToast());
        // Only the first package takes the new number; the second keeps its original waybill.
        assertEquals("[[1001]:YT2000000001, [1001]:SF1000000002]", backend.delivery().packages(wid, orderNo).toString());
        // The package page from earlier is still alive and rebuilds its tabs, so the first tab's
        // PackageVO is read again from whichever fragment is current until it shows the new
        // waybill.
        await(() -> packages.tabFragments != null && ((PackageLogisticsFragment) packages.tabFragments[0]).bundle != null
                && "YT2000000001".equals(((PackageVO) ((PackageLogisticsFragment) packages.tabFragments[0]).bundle.getSerializable("package")).getDeliveryNo()));
    }
}
