package com.wellatra.smallstoretrade.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.order.activity.ExpressCompanyListActivity;
import com.wellatra.smallstoretrade.order.activity.OrderPackageManageActivity;
import com.wellatra.smallstoretrade.order.activity.UpdateLogisticsActivity;
import org.robolectric.shadows.ShadowActivity;
import com.wellatra.smallstoretrade.order.vo.PackageVO;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import unnamed.ExpressNavigator;
import unnamed.OrdinaryOrderDeliveryModel;
import unnamed.PackageLogisticsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Sessions;
import unnamed.BillingApiClient;
import unnamed.CartModelImpl;
import unnamed.LoginSession;
import unnamed.OrderDetailsModelImpl;
import unnamed.PayModelImpl;

/**
 * Editing a package's waybill (UpdateLogisticsActivity, from the 修改物流 button of a shipped
 * package on the order's package page): without a company it is refused; with a company picked
 * on ExpressCompanyListActivity (for a result) and a new number, that package's waybill changes.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateLogisticsTest {
    private BackendServer backend;
    private long wid;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        Class.forName("xh0").getMethod("initHost").invoke(null);
        Sessions.Session session = backend.sessions().open(backend.sessions().account("13800000000", "0086"));
        wid = session.account.wid;
        Gson gson = new Gson();
        LoginSession.getInstance().setAccount(gson.fromJson(gson.toJson(session.accountVo()), AccountVo.class));
    }

    @After
    public void tearDown() {
        LoginSession.getInstance().setAccount(null);
        System.clearProperty(Host.HOST_SETTING);
        backend.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void ship(long orderNo, long goodsId, String waybill) {
        Map<String, Object> params = new HashMap<>(Map.of("orderNo", orderNo, "deliveryNo", waybill, "isNeedLogistics", true,
                "deliveryCompanyCode", "SF", "deliveryCompanyName", "顺丰速运", "isSplitPackage", true));
        params.put("deliveryOrderItemList", List.of(Map.of("itemId", goodsId, "skuId", goodsId * 10)));
        new OrdinaryOrderDeliveryModel().queryOperationResult(params).blockingFirst();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aPackagesWaybillIsEdited() throws Exception {
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1001, "num", 1))).blockingFirst();
        new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", 1003, "num", 2))).blockingFirst();
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        long orderNo = Long.parseLong(bill.orderNo);
        ship(orderNo, 1001, "SF1000000001");
        ship(orderNo, 1003, "SF1000000002");

        OrderPackageManageActivity packages = Robolectric.buildActivity(OrderPackageManageActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get();
        await(() -> packages.tabHelper != null && withText(packages.tabFragments[0].getView(), "修改物流") != null);
        withText(packages.tabFragments[0].getView(), "修改物流").performClick();
        Intent next = shadowOf(packages).getNextStartedActivity();
        assertEquals(UpdateLogisticsActivity.class.getName(), next.getComponent().getClassName());
        UpdateLogisticsActivity page = Robolectric.buildActivity(UpdateLogisticsActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        View form = page.logisticsFragment.getView();
        ((EditText) form.findViewById(R.id.et_express_number)).setText("YT3000000001");
        form.findViewById(R.id.bt_goods_update_logistics).performClick();
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.rl_select_express_company).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ExpressCompanyListActivity.class.getName(), pick.intent.getComponent().getClassName());
        ExpressCompanyListActivity companies = Robolectric.buildActivity(ExpressCompanyListActivity.class, pick.intent).setup().get();
        await(() -> companies.adapter.getItemCount() == 2);
        layout(companies.getWindow().getDecorView());
        companies.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(page).receiveResult(pick.intent, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        assertEquals("圆通速递", ((TextView) form.findViewById(R.id.tv_express_company_value)).getText().toString());

        Thread.sleep(350); // the page ignores a second tap within 300 ms
        form.findViewById(R.id.bt_goods_update_logistics).performClick();
        await(page::isFinishing);
        assertEquals(2, shadowOf(page).getResultCode());
        assertEquals("[[1001]:YT3000000001, [1003]:SF1000000002]", backend.delivery().packages(wid, orderNo).toString());
    }
}
