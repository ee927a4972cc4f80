/*
 * Runs the cashier's models directly, without any screens, against the TradeBackend server and its
 * signed-in merchant; both are set up before each test and stopped after it. commitOrder fills the
 * cart, applies a coupon code through the confirm-order update, and commits the order. Each test
 * blocks on every call with blockingFirst. One test pays the order first with a refused auth code
 * and then with an accepted one, and checks the cart is empty afterwards. The other pays by
 * product 888, submits a delivery, and reads the order's status back.
 */
package com.wellatra.smallstoretrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellatra.smallstoretrade.billing.vo.PayResultVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.CartDataVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BillingApiClient;
import unnamed.CartModelImpl;
import unnamed.DeliveryDataSource;
import unnamed.OrderDetailsModelImpl;
import unnamed.OrderUpdateModelImpl;
import unnamed.PayModelImpl;

/**
 * The cashier's models against the backend stand-in, as a signed-in merchant: goods into the
 * cart, a coupon code on the confirm order, the order committed and paid by the customer's pay
 * code, then shipped (its pick-up by code goes through the screens: pick/PickUpVerificationTest).
 */
@RunWith(RobolectricTestRunner.class)
public class TradeFlowTest {
    /**
     * A new backend for every test, so each order starts from an empty cart.
     */
    private TradeBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds a mutable map from alternating key and value arguments. Keys must be Strings or the
     * cast throws. An odd argument count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, Object> params(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Three coffees at 18.00 (54.00) with the code MJ10, 10 off from 50: 44.00 to pay. */
    private BillCommitVO commitOrder() {
        // Goods 1001 with number 3. The cart reports its total count as 3.
        CartDataVO cart = new CartModelImpl().updateCart(params("goodsId", 1001, "num", 3)).blockingFirst();
        assertEquals(3, cart.totalGoodsNum);
        // The coupon code is sent nested under discountInfo, as a list holding one map with a code
        // entry.
        UpdateOrderDataVO confirm = new OrderUpdateModelImpl().updateOrder(params("discountInfo",
                params("usedCouponCodeList", List.of(params("code", "MJ10"))))).blockingFirst();
        // compareTo is used because BigDecimal.equals also compares scale, so 44.0 would not equal
        // 44.00.
        assertEquals(0, new BigDecimal("44.00").compareTo(confirm.orderAmount));
        return new BillingApiClient().commitOrder(params()).blockingFirst();
    }

    @Test
    public void cashierOrderIsPaidByTheCustomersPayCode() {
        BillCommitVO bill = commitOrder();
        assertEquals(0, new BigDecimal("44.00").compareTo(bill.paymentAmount));

        // The short auth code is refused. The same parentOrderNo then takes a second attempt with
        // the long code, which succeeds.
        PayResultVO refused = new PayModelImpl().loadPayResult(params("parentOrderNo", bill.parentOrderNo,
                "productNo", 1, "authCode", "99123")).blockingFirst();
        assertFalse(refused.successed);
        PayResultVO paid = new PayModelImpl().loadPayResult(params("parentOrderNo", bill.parentOrderNo,
                "productNo", 1, "authCode", "134567890123456789")).blockingFirst();
        assertTrue(paid.successed);
        // A paid order leaves the server's cart empty.
        assertTrue(new CartModelImpl().loadCart(params()).blockingFirst().totalGoodsNum == 0);
    }

    @Test
    public void paidOrderIsShipped() {
        BillCommitVO bill = commitOrder();
        // Product 888 pays without an auth code, the same way TradeBackend.order pays.
        new PayModelImpl().loadPayResult(params("parentOrderNo", bill.parentOrderNo, "productNo", 888)).blockingFirst();
        long orderNo = Long.parseLong(bill.orderNo);
        // The delivery carries only the order number and a waybill number. The status name read
        // back afterwards must be the shipped one.
        new DeliveryDataSource().submitDelivery(params("orderNo", orderNo, "deliveryNo", "SF1001")).blockingFirst();
        OrderDetailsVO shipped = new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst();
        assertEquals("已发货", shipped.orderStatusName);
    }
}
