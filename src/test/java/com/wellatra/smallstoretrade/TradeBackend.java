package com.wellatra.smallstoretrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;
import com.wellatra.smallstoretrade.billing.activity.GatheringScanActivity;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.activity.OrdinaryOrderDeliveryActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.DeliveryOperations;
import backend.Sessions;
import backend.TradeOperations;
import unnamed.BillingApiClient;
import unnamed.CartModelImpl;
import unnamed.LoginSession;
import unnamed.OrderListFragment;
import unnamed.OrdinaryOrderDeliveryModel;
import unnamed.PayModelImpl;

/**
 * The trade tests: the backend stand-in on a loopback port with the app pointed at it, a signed-in
 * merchant (as LoginSession holds it), waiting on the main looper while the screens' requests
 * run, orders placed through the cashier's models, and the screens' shared steps.
 */
public final class TradeBackend {
    public final BackendServer server;
    public final long wid;

    /** moreHosts: host classes to point at the stand-in besides xh0 (the trade's). */
    public TradeBackend(String... moreHosts) throws Exception {
        server = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, server.baseUrl());
        Class.forName("xh0").getMethod("initHost").invoke(null);
        for (String host : moreHosts) {
            Class.forName(host).getMethod("initHost").invoke(null);
        }
        Sessions.Session session = server.sessions().open(server.sessions().account("13800000000", "0086"));
        wid = session.account.wid;
        Gson gson = new Gson();
        LoginSession.getInstance().setAccount(gson.fromJson(gson.toJson(session.accountVo()), AccountVo.class));
    }

    public void stop() {
        LoginSession.getInstance().setAccount(null);
        System.clearProperty(Host.HOST_SETTING);
        server.stop();
    }

    public DeliveryOperations delivery() {
        return server.delivery();
    }

    public TradeOperations trade() {
        return server.trade();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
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

    /** Lays the view out on a 1080 x 1920 screen (lists create their rows only then). */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Taps the view as a user does: its window laid out on the 1080 x 1920 screen, the view shown
     * with a size inside it, a touch down and up at its centre sent to the window's root, so that
     * whatever is drawn there takes the tap.
     */
    public static void tap(View view) {
        View root = view.getRootView();
        layout(root);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(view + " is not where a user can tap it", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && x < root.getWidth() && y < root.getHeight());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper(ViewConfiguration.getPressedStateDuration(), TimeUnit.MILLISECONDS); // a list's item click waits that long
    }

    /** The latest dialog asks 拨打电话<phone>? with 取消 and 确定; 确定 dials the phone from the page. */
    public static void confirmCall(Activity page, String phone) {
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("拨打电话" + phone + "?", ((TextView) shown.findViewById(com.wellatra.base.R.id.tvContent)).getText().toString());
        assertEquals("取消", ((TextView) shown.findViewById(com.wellatra.base.R.id.btCancel)).getText().toString());
        TextView confirm = (TextView) shown.findViewById(com.wellatra.base.R.id.btConfirm);
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        assertEquals("tel:" + phone, shadowOf(page).getNextStartedActivity().getDataString());
    }

    /** An order at the cashier: each goods id with its number into the cart, committed, paid if asked (product 888). */
    public static BillCommitVO order(boolean paid, int... goodsAndNums) {
        for (int i = 0; i < goodsAndNums.length; i += 2) {
            new CartModelImpl().updateCart(new HashMap<>(Map.of("goodsId", goodsAndNums[i], "num", goodsAndNums[i + 1]))).blockingFirst();
        }
        BillCommitVO bill = new BillingApiClient().commitOrder(new HashMap<>()).blockingFirst();
        if (paid) {
            new PayModelImpl().loadPayResult(new HashMap<>(Map.of("parentOrderNo", bill.parentOrderNo, "productNo", 888))).blockingFirst();
        }
        return bill;
    }

    /** A paid order of these goods (id, number, ...); its order number. */
    public static long paidOrder(int... goodsAndNums) {
        return Long.parseLong(order(true, goodsAndNums).orderNo);
    }

    /** One goods of the order shipped as its own package under the waybill (SF), by the delivery model. */
    public static void ship(long orderNo, long goodsId, String waybill) {
        Map<String, Object> params = new HashMap<>(Map.of("orderNo", orderNo, "deliveryNo", waybill, "isNeedLogistics", true,
                "deliveryCompanyCode", "SF", "deliveryCompanyName", "顺丰速运", "isSplitPackage", true));
        params.put("deliveryOrderItemList", List.of(Map.of("itemId", goodsId, "skuId", goodsId * 10)));
        new OrdinaryOrderDeliveryModel().queryOperationResult(params).blockingFirst();
    }

    /** The shipping page of a one-goods order (as the list's 发货 opens it), once it shows the default company. */
    public static OrdinaryOrderDeliveryActivity shippingPage(long orderNo) throws InterruptedException {
        Intent intent = new Intent().putExtra("orderNo", orderNo).putExtra("entryType", 1).putExtra("orderGoodsCount", 1);
        OrdinaryOrderDeliveryActivity screen = Robolectric.buildActivity(OrdinaryOrderDeliveryActivity.class, intent).setup().get();
        await(() -> screen.findViewById(R.id.tv_express_company_value) != null
                && "顺丰速运".contentEquals(((TextView) screen.findViewById(R.id.tv_express_company_value)).getText()));
        return screen;
    }

    /** A one-goods order shipped on its shipping page under the waybill; the page's return to the list taken. */
    public static OrdinaryOrderDeliveryActivity shipOnPage(long orderNo, String waybill) throws InterruptedException {
        OrdinaryOrderDeliveryActivity shipping = shippingPage(orderNo);
        ((EditText) shipping.findViewById(R.id.et_express_number)).setText(waybill);
        shipping.findViewById(R.id.bt_order_delivery).performClick();
        await(() -> shadowOf(shipping).peekNextStartedActivity() != null);
        shadowOf(shipping).getNextStartedActivity(); // back to the list
        return shipping;
    }

    /** The orders a tab of the order list shows. */
    public static List<Object> rows(OrderListActivity screen, int tab) {
        return ((OrderListFragment) screen.tabFragments[tab]).adapter.getItems();
    }

    /** The first view under view that reads text. */
    public static View withText(View view, String text) {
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

    /** Every text under view, each followed by '|'. */
    public static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen of that type the caller started, as the caller started it. */
    public static <T extends Activity> T next(Activity caller, Class<T> type) throws InterruptedException {
        return Robolectric.buildActivity(type, forResult(caller, type).intent).setup().get();
    }

    /** The start of a screen of that type (Robolectric keeps the starts of all screens in one queue). */
    public static ShadowActivity.IntentForResult forResult(Activity caller, Class<?> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult started;
            while ((started = shadowOf(caller).getNextStartedActivityForResult()) != null) {
                if (type.getName().equals(started.intent.getComponent().getClassName())) {
                    return started;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError(type.getSimpleName() + " not started from " + caller.getClass().getSimpleName());
    }

    /** The scan page the checkout opened: the customer's code scanned, the payment sent. */
    public static GatheringScanActivity payByCode(Activity checkout, String payCode) throws Exception {
        ShadowActivity.IntentForResult started = forResult(checkout, GatheringScanActivity.class);
        assertEquals(GatheringScanActivity.class.getName(), started.intent.getComponent().getClassName());
        GatheringScanActivity gathering = Robolectric.buildActivity(GatheringScanActivity.class, started.intent).setup().get();
        gathering.surfaceCreated(((SurfaceView) gathering.findViewById(com.wellatra.qrcodezxing.R.id.preview_view)).getHolder());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await(() -> gathering.scanModeVO != null);
        gathering.onScanResult(payCode);
        return gathering;
    }
}
