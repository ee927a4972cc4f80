/*
 * Walks from the order details to the package page and edits one package's waybill. It then takes
 * the other package back and ships it again, checking the backend's package list after each step.
 * The order holds two goods, each shipped by its own ship call, so the package page has two tabs.
 * UpdateLogisticsActivity starts the company picker for a result, which Robolectric does not carry
 * between activities on its own. The test therefore copies the picker's result code and Intent
 * back with receiveResult. The values compared are the page's result code, the package list and
 * the order status from the model.
 */
package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.layout;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static com.wellatra.smallstoretrade.TradeBackend.ship;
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
import com.wellatra.smallstoretrade.order.activity.OrderDetailsActivity;
import com.wellatra.smallstoretrade.order.activity.OrderPackageManageActivity;
import com.wellatra.smallstoretrade.order.activity.UpdateLogisticsActivity;
import org.robolectric.shadows.ShadowActivity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.OrderDetailsModelImpl;

/**
 * Editing a package's waybill (UpdateLogisticsActivity, from the 修改物流 button of a shipped
 * package on the order's package page, which the details' package row opens): without a company
 * it is refused; with a company picked on ExpressCompanyListActivity (for a result) and a new
 * number, that package's waybill changes. The other package's 回退发货 takes it back: its goods
 * wait to be shipped again, and are re-shipped.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateLogisticsTest {
    private TradeBackend backend;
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
    public void aPackagesWaybillIsEdited() throws Exception {
        // Two goods lines, 1001 and 1003, each shipped separately, give one package per item:
        // [1001] and [1003] in the printed list.
        long orderNo = paidOrder(1001, 1, 1003, 2);
        ship(orderNo, 1001, "SF1000000001");
        ship(orderNo, 1003, "SF1000000002");

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get();
        // The details page loads asynchronously; the package row is only usable once its 共2个包裹
        // text is shown.
        await(() -> withText(details.contentLayout, "共2个包裹") != null);
        View row = withText(details.contentLayout, "共2个包裹");
        // The click listener sits on an ancestor of that text, so the loop climbs parents until it
        // reaches the view that handles the click.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(OrderPackageManageActivity.class.getName(), opened.getComponent().getClassName());
        OrderPackageManageActivity packages = Robolectric.buildActivity(OrderPackageManageActivity.class, opened).setup().get();
        // The first tab's fragment view must exist and already show 修改物流 before it can be tapped.
        await(() -> packages.tabHelper != null && withText(packages.tabFragments[0].getView(), "修改物流") != null);
        withText(packages.tabFragments[0].getView(), "修改物流").performClick();
        Intent next = shadowOf(packages).getNextStartedActivity();
        assertEquals(UpdateLogisticsActivity.class.getName(), next.getComponent().getClassName());
        UpdateLogisticsActivity page = Robolectric.buildActivity(UpdateLogisticsActivity.class, next).setup().get();
        // Idling lets the page attach its logistics fragment, whose view is read on the next line.
        ShadowLooper.idleMainLooper();
        View form = page.logisticsFragment.getView();
        ((EditText) form.findViewById(R.id.et_express_number)).setText("YT3000000001");
        // With a number but no company, the update tap shows 请选择快递公司 at once, so no wait is needed
        // before the toast check.
        form.findViewById(R.id.bt_goods_update_logistics).performClick();
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.rl_select_express_company).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ExpressCompanyListActivity.class.getName(), pick.intent.getComponent().getClassName());
        ExpressCompanyListActivity companies = Robolectric.buildActivity(ExpressCompanyListActivity.class, pick.intent).setup().get();
        await(() -> companies.adapter.getItemCount() == 2);
        layout(companies.getWindow().getDecorView());
        companies.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 is the second company; its click sets the picker's result, and that result is
        // handed to the update page here so the label shows 圆通速递.
        shadowOf(page).receiveResult(pick.intent, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        assertEquals("圆通速递", ((TextView) form.findViewById(R.id.tv_express_company_value)).getText().toString());

        Thread.sleep(350); // the page ignores a second tap within 300 ms
        form.findViewById(R.id.bt_goods_update_logistics).performClick();
        await(page::isFinishing);
        // The page finishes with result code 2 after a successful update.
        assertEquals(2, shadowOf(page).getResultCode());
        // Only the [1001] package gets the new number; the [1003] package keeps its first waybill.
        assertEquals("[[1001]:YT3000000001, [1003]:SF1000000002]", backend.delivery().packages(wid, orderNo).toString());

        // 回退发货 on the second tab removes that package: the list drops to one entry and the package
        // page rebuilds with a single tab.
        withText(packages.tabFragments[1].getView(), "回退发货").performClick();
        await(() -> backend.delivery().packages(wid, orderNo).size() == 1 && packages.tabFragments.length == 1);
        // With one package taken back, the order reads 待发货 again.
        assertEquals("待发货", new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().orderStatusName);
        // Shipping 1003 again adds a package with the new number after the edited one, so the list
        // is back to two entries.
        ship(orderNo, 1003, "SF1000000003");
        assertEquals("[[1001]:YT3000000001, [1003]:SF1000000003]", backend.delivery().packages(wid, orderNo).toString());
    }
}
