/*
 * Holds a fixed catalogue of three classifies, six goods, two customers and two coupon codes, plus
 * one Merchant per session account wid that carries that account's cart, confirm-order state,
 * orders and pick-up codes. The cashier path runs through the cart calls, then confirmOrder, which
 * checks the coupon codes against the cart total and keeps the discounts, then commitOrder, which
 * moves the cart into an Order and clears it. Next comes pay, which gives the order a pick-up code
 * not already used by that merchant. Order, trade and rights numbers all come from one counter
 * seeded from the clock.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's backend (not the app's code): the small store's cashier, orders and
 * pick-up (ECApp.billing.*, ECApp.guideCustomer.*, XYECommerce.order.* and the ec/* paths the
 * trade module posts to). Each merchant account has its own cart, orders and payments; goods,
 * customers and coupon codes are the store's catalogue below.
 *
 * Orders: commitOrder turns the cart into an order waiting for payment (status 1); pay with the
 * customer's pay code (18 digits, WeChat 10-15 or Alipay 25-30) makes it paid (2) and gives it a
 * 6-digit pick-up code; delivery ships it (3); chargeOff with its pick-up code completes it (4).
 */
public class TradeOperations {
    public static final String NOT_FOUND = "1010920500404";
    public static final String BAD_STATE = "1010920500409";
    public static final int WAIT_PAY = 1;
    public static final int WAIT_DELIVERY = 2;
    public static final int DELIVERED = 3;
    public static final int FINISHED = 4;
    public static final int CLOSED = 5;
    static final String[] STATUS_NAMES = {"", "待付款", "待发货", "已发货", "已完成", "已关闭"};
    static final String[] DELIVERY_NAMES = {"", "快递发货", "同城配送", "到店自提"};

    final Map<Long, Map<String, Object>> goods = new LinkedHashMap<>();
    private final List<Map<String, Object>> classifies = new ArrayList<>();
    private final Map<String, Map<String, Object>> customers = new LinkedHashMap<>();
    /** Coupon code → {code, name, threshold, reduce}. */
    private final Map<String, Map<String, Object>> coupons = new LinkedHashMap<>();
    final Map<Long, Merchant> merchants = new LinkedHashMap<>();
    private final AtomicLong nextNo = new AtomicLong(System.currentTimeMillis() / 1000 * 1000);

    long nextId() {
        return nextNo.incrementAndGet();
    }

    /** One merchant account's cart, confirm order, orders and payments. */
    static class Merchant {
        final Map<Long, Integer> cart = new LinkedHashMap<>();
        final List<String> usedCoupons = new ArrayList<>();
        /** Those of usedCoupons typed as promo codes (the others were picked as coupons). */
        final List<String> usedCodes = new ArrayList<>();
        /** The whole-order discount of the confirm order (BillingOperations.entireDiscount). */
        BigDecimal entireDiscount = BigDecimal.ZERO;
        Long ecBizWid;
        int deliveryType = 4;
        /** The consumption order confirmed last (ECApp.consume.*), until it is committed. */
        BigDecimal consumeAmount;
        BigDecimal consumeDiscount = BigDecimal.ZERO;
        Long consumeEcBizWid;
        final Map<Long, Order> orders = new LinkedHashMap<>();
        final Map<String, Long> pickUpCodes = new LinkedHashMap<>();
        /** The store's after-sales pages: the detail sends 同意退款/拒绝退款 to their own pages (off: 同意退款 confirms in place). */
        boolean rightsPages;
    }

    static class Order {
        long orderNo;
        String parentOrderNo;
        long tradeId;
        int status = WAIT_PAY;
        BigDecimal amount;
        BigDecimal discount;
        Long ecBizWid;
        String pickUpCode;
        long createTime = System.currentTimeMillis();
        /** 1 express, 2 same-city, 3 picked up at the store (DELIVERY_NAMES). */
        int deliveryType = 1;
        /** A cycle order's delivery cycle (null: none); its periods are its packages, shipped one at a time. */
        String cycleTypeName;
        String deliveryCompany;
        String deliveryCompanyCode;
        String deliveryNo;
        long deliveryTime;
        /** Paid (its goods ready at the counter) and picked up (verified), for the pick-up list's times. */
        long paidTime;
        long verifiedTime;
        /** The receiver (name, mobile, region and street, postal code), set on the details' receiver row. */
        String receiverName;
        String receiverMobile;
        String receiverAddress;
        String receiverZip;
        /** The custom fields filled in at the checkout: name → value. */
        final Map<String, String> customFields = new LinkedHashMap<>();
        /** The merchant's mark: a colour 1..5 (0: none) and its note. */
        int flagRank;
        String flagContent;
        final Map<Long, Integer> items = new LinkedHashMap<>();
        /** The order's packages as shipped (DeliveryOperations). */
        final List<DeliveryOperations.Pkg> packages = new ArrayList<>();
        /** The merchant's price changes of goods lines (DeliveryOperations), by goods id. */
        final Map<Long, BigDecimal> priceChanges = new LinkedHashMap<>();
        /** The buyer's refund requests on this order's goods, by rights id. */
        final Map<Long, Rights> rights = new LinkedHashMap<>();
    }

    /** A buyer's refund request on one goods line: open (1) until the merchant refuses it (2). */
    static class Rights {
        long id;
        long goodsId;
        int num;
        BigDecimal amount;
        int status = 1;
        String refusedReason;
    }

    private TradeOperations() {
        classify(1, "饮品");
        classify(2, "零食");
        classify(3, "日用");
        goods(1001, 1, "冰美式咖啡", "18.00", "6901234500011");
        goods(1002, 1, "鲜榨橙汁", "15.00", "6901234500028");
        goods(1003, 2, "海盐薯片", "9.90", "6901234500035");
        goods(1004, 2, "坚果礼盒", "88.00", "6901234500042");
        goods(1005, 3, "抽纸（3包）", "12.50", "6901234500059");
        goods(1006, 3, "洗手液", "26.00", "6901234500066");
        customer(20001, "13900000001", "王小明");
        customer(20002, "13900000002", "李娜");
        coupon("MJ10", "满50减10", "50", "10");
        coupon("LJ5", "立减5元", "0", "5");
    }

    static TradeOperations install(BackendServer s) {
        TradeOperations ops = new TradeOperations();
        s.register("ECApp.billing.queryClassifyInfoList", c -> ops.classifies);
        s.register("ECApp.billing.searchGoodsForApp", ops::searchGoods);
        s.register("ECApp.billing.queryOfflineCart", c -> ops.cart(ops.merchant(c)));
        s.register("ECApp.billing.addOfflineCartGoods", c -> ops.changeCart(c, true));
        s.register("ECApp.billing.updateOfflineCartGoods", c -> ops.changeCart(c, false));
        s.register("ECApp.billing.clearOfflineCartGoodsNum", ops::clearCart);
        s.register("ECApp.billing.getOfflineCartActivityInfo", c -> new LinkedHashMap<>());
        s.register("ECApp.guideCustomer.sampleUserInfo", ops::customer);
        s.register("ECApp.openMember.offlineMemberStatusCheck", c -> Map.of("errorType", 0, "showTips", ""));
        s.register("ECApp.billing.updateOrInitConfirmOrder", ops::confirmOrder);
        s.register("ECApp.billing.commitOrder", ops::commitOrder);
        s.register("ECApp.billing.queryPaymentMethodList", c -> ops.paymentMethods());
        s.register("ECApp.billing.commitOrderPayment", ops::commitPayment);
        s.register("ECApp.billing.pay", ops::pay);
        s.register("ECApp.billing.getPaymentStatusInfo", ops::paymentStatus);
        s.register("ECApp.billing.cancelPayOrder", ops::cancelPay);
        s.route("ec/order/queryOrderList", ops::orderList);
        s.route("ec/order/filterOrders", c -> ops.orderFilters());
        s.route("ec/order/queryOrderDetail", ops::orderDetail);
        s.register("XYECommerce.order.queryOrderDetail", ops::orderDetail);
        s.register("XYECommerce.order.delivery", ops::deliver);
        s.register("XYECommerce.order.queryDefaultExpress", c -> ops.defaultExpress());
        s.route("ec/order/queryDeliveryDetail", ops::deliveryDetail);
        s.route("ec/order/deliveryOrder", ops::deliver);
        s.route("ec/order/queryLogisticsProgress", ops::logisticsProgress);
        s.register("XYECommerce.order.queryExpressInfo", ops::logisticsProgress);
        s.register("XYECommerce.order.queryPickUpOrder", ops::pickUpOrder);
        s.register("XYECommerce.order.chargeOff", ops::chargeOff);
        s.register("XYECommerce.order.checkOrderRange", c -> Map.of("msg", ""));
        s.register("XYECommerce.rights.queryRefuseDetail", ops::refuseDetail);
        s.route("ec/rights/refuseRights", ops::refuseRights);
        s.register("XYECommerce.rights.batchRefuseRights", ops::batchRefuseRights);
        s.register("XYECommerce.order.querySelfPickupOrderList", ops::pickUpList);
        s.route("ec/pick/queryOrderListItem", ops::pickUpListItem);
        s.route("ec/order/removeRightsFlag", ops::writeOff);
        s.route("ec/order/updateOrderFlag", ops::markOrders);
        s.route("ec/order/updateReceiverInfo", ops::updateReceiver);
        s.register("XYECommerce.order.queryStoreList", ops::storeList);
        s.register("XYECommerce.order.querySingleProductList", ops::singleProducts);
        s.register("XYECommerce.order.queryPickupList", c -> "1".equals(String.valueOf(c.param("pageNum")))
                || c.param("pageNum") == null ? Map.of("pageList", List.of(Map.of("sceneType", 1, "sceneTypeName", "门店",
                "sceneItems", List.of(Map.of("itemId", "1", "itemName", "示例门店", "status", 1))))) : Map.of("pageList", List.of()));
        return ops;
    }

    private void classify(long id, String title) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("classifyId", id);
        c.put("title", title);
        c.put("childrenClassify", new ArrayList<>());
        classifies.add(c);
    }

    private void goods(long id, long classifyId, String title, String price, String barcode) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("goodsId", id);
        g.put("skuId", id * 10);
        g.put("classifyId", classifyId);
        g.put("title", title);
        g.put("salePrice", new BigDecimal(price));
        g.put("showSalePrice", price);
        g.put("outgoodscode", barcode);
        g.put("defaultImageUrl", "");
        g.put("multiSku", false);
        g.put("stockNum", 100);
        goods.put(id, g);
    }

    private void customer(long wid, String mobile, String name) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("wid", wid);
        c.put("mobileNo", mobile);
        c.put("nickname", name);
        c.put("headurl", "");
        c.put("bindGuide", false);
        customers.put(mobile, c);
    }

    private void coupon(String code, String name, String threshold, String reduce) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("code", code);
        c.put("name", name);
        c.put("threshold", new BigDecimal(threshold));
        c.put("reduce", new BigDecimal(reduce));
        coupons.put(code, c);
    }

    /** The small store panel's counts of an account's orders: {waiting for payment, for delivery, open refunds}. */
    public synchronized int[] orderCounts(long wid) {
        int[] counts = new int[3];
        Merchant m = merchants.get(wid);
        if (m != null) {
            for (Order o : m.orders.values()) {
                counts[0] += o.status == WAIT_PAY ? 1 : 0;
                counts[1] += o.status == WAIT_DELIVERY ? 1 : 0;
                for (Rights r : o.rights.values()) {
                    counts[2] += r.status == 1 ? 1 : 0;
                }
            }
        }
        return counts;
    }

    synchronized Merchant merchant(Call c) throws ApiError {
        return merchants.computeIfAbsent(c.session().account.wid, k -> new Merchant());
    }

    private Object searchGoods(Call c) {
        JsonObject query = c.param().has("queryParameter") && c.param().get("queryParameter").isJsonObject()
                ? c.param().getAsJsonObject("queryParameter") : c.param();
        String keyword = query.has("search") ? Call.text(query, "search") : c.param("keyword");
        String classifyId = query.has("goodsClassifyId") ? Call.text(query, "goodsClassifyId") : c.param("classifyId");
        if ("1".equals(c.param("pageIndex")) || c.param("pageIndex") == null) {
            // the cashier's pages: everything is on the first
        } else {
            return Map.of("pageList", List.of(), "pageNum", Integer.parseInt(c.param("pageIndex")), "totalCount", 0);
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> g : goods.values()) {
            boolean match = classifyId == null || classifyId.equals(String.valueOf(g.get("classifyId")));
            if (keyword != null && !keyword.isEmpty()) {
                match = match && (((String) g.get("title")).contains(keyword) || keyword.equals(g.get("outgoodscode")));
            }
            if (match) {
                page.add(g);
            }
        }
        return Map.of("pageList", page, "pageNum", 1, "totalCount", page.size());
    }

    /** Adds num (add) or sets the count to num; a count of 0 or less removes the goods. */
    private Object changeCart(Call c, boolean add) throws ApiError {
        Merchant m = merchant(c);
        JsonArray lines = c.param().has("goodsList") ? c.param().getAsJsonArray("goodsList") : null;
        List<JsonObject> items = new ArrayList<>();
        if (lines != null) {
            for (JsonElement e : lines) {
                items.add(e.getAsJsonObject());
            }
        } else {
            items.add(c.param());
        }
        synchronized (m) {
            for (JsonObject item : items) {
                long goodsId = Long.parseLong(Call.text(item, "goodsId"));
                if (!goods.containsKey(goodsId)) {
                    throw new ApiError(NOT_FOUND, "商品不存在");
                }
                String n = Call.text(item, "num");
                int num = n == null ? 1 : Integer.parseInt(n);
                int now = (add ? m.cart.getOrDefault(goodsId, 0) : 0) + num;
                if (now <= 0) {
                    m.cart.remove(goodsId);
                } else {
                    m.cart.put(goodsId, now);
                }
            }
            return cart(m);
        }
    }

    private Object clearCart(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            m.cart.clear();
            m.usedCoupons.clear();
            m.usedCodes.clear();
        }
        return Map.of("success", true);
    }

    private Map<String, Object> line(long goodsId, int num) {
        Map<String, Object> g = goods.get(goodsId);
        Map<String, Object> l = new LinkedHashMap<>(g);
        l.put("num", num);
        l.put("goodsNum", num);
        l.put("goodsTotalAmount", ((BigDecimal) g.get("salePrice")).multiply(BigDecimal.valueOf(num)));
        l.put("isValid", true);
        l.put("style", 211);
        l.put("buyNum", num);
        l.put("skuImage", "");
        l.put("activityChooseInfo", new ArrayList<>());
        return l;
    }

    private BigDecimal total(Map<Long, Integer> items) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<Long, Integer> e : items.entrySet()) {
            total = total.add(((BigDecimal) goods.get(e.getKey()).get("salePrice")).multiply(BigDecimal.valueOf(e.getValue())));
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private Map<String, Object> cart(Merchant m) {
        synchronized (m) {
            List<Map<String, Object>> lines = new ArrayList<>();
            int count = 0;
            for (Map.Entry<Long, Integer> e : m.cart.entrySet()) {
                lines.add(line(e.getKey(), e.getValue()));
                count += e.getValue();
            }
            Map<String, Object> cart = new LinkedHashMap<>();
            cart.put("cartKey", "cart-" + System.identityHashCode(m));
            cart.put("storeName", "示例门店");
            cart.put("totalAmount", total(m.cart));
            cart.put("totalGoodsNum", count);
            cart.put("hasInvalid", false);
            cart.put("invalidGoodsList", new ArrayList<>());
            cart.put("activityGroupList", List.of(Map.of("goodsList", lines, "giftGoodsList", new ArrayList<>())));
            return cart;
        }
    }

    private Object customer(Call c) throws ApiError {
        String mobile = c.param("mobileNo");
        Map<String, Object> found = mobile == null ? null : customers.get(mobile);
        String wid = c.param("searchWid");
        for (Map<String, Object> customer : customers.values()) {
            if (found == null && wid != null && wid.equals(String.valueOf(customer.get("wid")))) {
                found = customer;
            }
        }
        if (found == null) {
            throw new ApiError(NOT_FOUND, "未找到该客户");
        }
        return found;
    }

    /**
     * The coupons of the confirm order: the codes (a promo code, or a coupon by its code) sent now,
     * else those kept from before.
     */
    List<String> usedCoupons(Call c, Merchant m) {
        JsonObject discount = c.param().has("discountInfo") && c.param().get("discountInfo").isJsonObject()
                ? c.param().getAsJsonObject("discountInfo") : null;
        if (discount != null && (discount.has("usedCouponCodeList") || discount.has("usedCouponList"))) {
            m.usedCoupons.clear();
            m.usedCodes.clear();
            for (String list : new String[]{"usedCouponCodeList", "usedCouponList"}) {
                if (discount.has(list) && discount.get(list).isJsonArray()) {
                    for (JsonElement e : discount.getAsJsonArray(list)) {
                        String code = Call.text(e.getAsJsonObject(), "code");
                        m.usedCoupons.add(code);
                        if (list.equals("usedCouponCodeList")) {
                            m.usedCodes.add(code);
                        }
                    }
                }
            }
        }
        return m.usedCoupons;
    }

    /** Why the codes can't be used on the amount (null: they can). */
    String couponRefusal(BigDecimal amount, List<String> used) {
        try {
            discount(amount, used);
            return null;
        } catch (ApiError e) {
            return e.getMessage();
        }
    }

    /** The confirm order's coupon check as the cashier reads it: valid, or refused (type 3) with the reason. */
    static Map<String, Object> validity(String refusal) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("validSuccess", refusal == null);
        result.put("validBizType", refusal == null ? 0 : 3);
        result.put("validBizInfo", refusal);
        return result;
    }

    /** The store's coupons that the amount reaches. */
    List<Map<String, Object>> validCoupons(BigDecimal amount) {
        List<Map<String, Object>> valid = new ArrayList<>();
        for (Map<String, Object> coupon : coupons.values()) {
            if (amount.compareTo((BigDecimal) coupon.get("threshold")) >= 0) {
                valid.add(Map.of("code", coupon.get("code"), "name", coupon.get("name")));
            }
        }
        return valid;
    }

    BigDecimal discount(BigDecimal goodsAmount, List<String> used) throws ApiError {
        BigDecimal discount = BigDecimal.ZERO;
        for (String code : used) {
            Map<String, Object> coupon = coupons.get(code);
            if (coupon == null) {
                throw new ApiError(NOT_FOUND, "优惠码无效");
            }
            if (goodsAmount.compareTo((BigDecimal) coupon.get("threshold")) < 0) {
                throw new ApiError(BAD_STATE, "未满足优惠条件");
            }
            discount = discount.add((BigDecimal) coupon.get("reduce"));
        }
        return discount.min(goodsAmount);
    }

    private Object confirmOrder(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            String ecBizWid = c.param("ecBizWid");
            if (ecBizWid != null && !ecBizWid.isEmpty()) {
                // The app sends its request as a number-typed map (20001 may read 20001.0).
                m.ecBizWid = new BigDecimal(ecBizWid).longValue();
            }
            JsonObject biz = c.param().has("confirmBizInfoReq") && c.param().get("confirmBizInfoReq").isJsonObject()
                    ? c.param().getAsJsonObject("confirmBizInfoReq") : null;
            if (biz != null && biz.has("deliveryType") && !biz.get("deliveryType").isJsonNull()) {
                m.deliveryType = biz.get("deliveryType").getAsInt();
            }
            BigDecimal goodsAmount = total(m.cart);
            // A code that can't be used is refused (the cashier shows why) and not kept.
            String refusal = couponRefusal(goodsAmount, usedCoupons(c, m));
            if (refusal != null) {
                m.usedCoupons.clear();
                m.usedCodes.clear();
            }
            BigDecimal codeDiscount = discount(goodsAmount, m.usedCodes);
            BigDecimal discount = discount(goodsAmount, m.usedCoupons);
            m.entireDiscount = BillingOperations.entireDiscount(c, goodsAmount.subtract(discount));
            int count = 0;
            List<Map<String, Object>> commodity = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : m.cart.entrySet()) {
                Map<String, Object> g = goods.get(e.getKey());
                commodity.add(Map.of("goodsTitle", g.get("title"), "skuNum", e.getValue(), "buyNum", e.getValue(),
                        "salePrice", g.get("salePrice"), "goodsId", e.getKey(), "skuId", g.get("skuId"), "valid", true));
                count += e.getValue();
            }
            List<Map<String, Object>> valid = validCoupons(goodsAmount);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("confirmOrderKey", "confirm-" + m.cart.hashCode());
            data.put("goodsTotalNum", count);
            data.put("goodsAmount", goodsAmount);
            data.put("orderAmount", goodsAmount.subtract(discount).subtract(m.entireDiscount));
            data.put("commodity", commodity);
            data.put("giftList", new ArrayList<>());
            data.put("buyerInfo", Map.of("wid", m.ecBizWid == null ? 0L : m.ecBizWid));
            List<Map<String, Object>> codes = new ArrayList<>();
            m.usedCodes.forEach(code -> codes.add(Map.of("code", code)));
            data.put("paymentInfo", Map.of("totalDiscountAmount", discount.add(m.entireDiscount),
                    "discountInfo", Map.of("couponCodeDiscountAmount", codeDiscount, "couponDiscountAmount", discount.subtract(codeDiscount),
                            "usedCouponCodeList", codes, "entireOrderDiscountAmount", m.entireDiscount,
                            "entireOrderDiscountInfo", m.entireDiscount.signum() > 0 ? BillingOperations.entireDiscountInfo(c, m.entireDiscount)
                                    : Map.of("entireOrderReduceType", 0)),
                    "discountCombinationInfo", Map.of("validCouponList", valid,
                            "discountActivityValidResult", validity(refusal))));
            data.put("validBizResult", Map.of("validSuccess", true));
            // A whole-order discount is given once the store manager's code is checked (0).
            data.put("merchantInfo", Map.of("authorizationStatus", 0));
            // The counter sale is handed over at once (4); the goods may also be picked up later (3)
            // at the site picked, or sent by express (1) or same-city delivery (2) to the customer's address.
            int deliveryType = m.deliveryType;
            data.put("confirmOrderBizInfo", Map.of("deliveryTypeList", List.of(
                    Map.of("deliveryType", 4, "deliveryTypeName", "无需配送", "selected", deliveryType == 4),
                    Map.of("deliveryType", 3, "deliveryTypeName", "到店自提", "selected", deliveryType == 3,
                            "selfPickUpVo", Map.of("customSelfMobileName", "提货手机号", "customSelfUserName", "提货人",
                                    "mustShowMobile", false, "showSelfUserName", false)),
                    Map.of("deliveryType", 1, "deliveryTypeName", "快递发货", "selected", deliveryType == 1),
                    Map.of("deliveryType", 2, "deliveryTypeName", "同城配送", "selected", deliveryType == 2)),
                    "selfPickUpSiteInfo", BillingOperations.pickUpSite(biz),
                    "receiverAddressList", BillingOperations.receiverAddresses(c, m.ecBizWid, biz), "deliverToAddress", true,
                    "customFieldMap", BillingOperations.customFieldMap()));
            data.put("commitOrderSwitches", Map.of("enableCommit", !m.cart.isEmpty(), "unableFactorList", new ArrayList<>()));
            return data;
        }
    }

    private Object commitOrder(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            Order o = new Order();
            if ("3".equals(c.param("bizLineType"))) {
                // A consumption order: the amount confirmed on the consumption page, no goods.
                if (m.consumeAmount == null) {
                    throw new ApiError(BAD_STATE, "请先确认消费金额");
                }
                o.discount = m.consumeDiscount;
                o.amount = m.consumeAmount.subtract(m.consumeDiscount);
                o.ecBizWid = m.consumeEcBizWid;
                m.consumeAmount = null;
            } else {
                if (m.cart.isEmpty()) {
                    throw new ApiError(BAD_STATE, "购物车为空");
                }
                o.items.putAll(m.cart);
                BigDecimal goodsAmount = total(m.cart);
                o.discount = discount(goodsAmount, m.usedCoupons).add(m.entireDiscount);
                o.amount = goodsAmount.subtract(o.discount);
                o.ecBizWid = m.ecBizWid;
                m.cart.clear();
                m.usedCoupons.clear();
                m.usedCodes.clear();
            }
            o.orderNo = nextNo.incrementAndGet();
            o.parentOrderNo = String.valueOf(nextNo.incrementAndGet());
            o.tradeId = nextNo.incrementAndGet();
            m.orders.put(o.orderNo, o);
            o.deliveryType = m.deliveryType == 4 ? 1 : m.deliveryType; // the checkout's choice (到店自提: a pick-up order; 同城配送: 发单); 无需配送 is shipped as 快递
            JsonObject biz = c.param().has("cashierBizRequest") ? c.param().getAsJsonObject("cashierBizRequest") : new JsonObject();
            if (biz.has("customFieldList")) {
                for (JsonElement f : biz.getAsJsonArray("customFieldList")) {
                    o.customFields.put(Call.text(f.getAsJsonObject(), "name"), Call.text(f.getAsJsonObject(), "value"));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNo", String.valueOf(o.orderNo));
            data.put("parentOrderNo", o.parentOrderNo);
            data.put("paymentAmount", o.amount);
            data.put("ecBizWid", o.ecBizWid == null ? 0L : o.ecBizWid); // a walk-in order is sent as customer 0
            data.put("paymentInfo", paymentInfo(o));
            data.put("orderInfo", Map.of("parentOrderNo", o.parentOrderNo,
                    "orderList", List.of(Map.of("orderNo", String.valueOf(o.orderNo)))));
            data.put("validBizResult", Map.of("validSuccess", true));
            return data;
        }
    }

    private Map<String, Object> paymentInfo(Order o) {
        return Map.of("paymentAmount", o.amount, "paymentMethodList", List.of(
                Map.of("productNo", 3001, "partnerMode", 1, "tradeId", o.tradeId, "paymentId", 1, "paymentAmount", o.amount),
                Map.of("productNo", 888, "partnerMode", 2, "tradeId", o.tradeId, "paymentId", 2, "paymentAmount", o.amount)));
    }

    private Object paymentMethods() {
        return Map.of("paymentAbilityList", List.of(
                Map.of("productCode", 3001, "paymentMethodName", "扫码收款", "paymentMethodDes", "扫描客户的付款码", "financePaymentMode", 1, "paymentType", 1),
                Map.of("productCode", 888, "paymentMethodName", "现金收款", "paymentMethodDes", "收取现金后确认", "financePaymentMode", 2, "paymentType", 2)));
    }

    List<Long> goodsIds() {
        return new ArrayList<>(goods.keySet());
    }

    String goodsTitle(long goodsId) {
        return String.valueOf(goods.get(goodsId).get("title"));
    }

    Order order(Merchant m, String parentOrderNo, String orderNo) throws ApiError {
        for (Order o : m.orders.values()) {
            if ((parentOrderNo != null && parentOrderNo.equals(o.parentOrderNo))
                    || (orderNo != null && orderNo.equals(String.valueOf(o.orderNo)))) {
                return o;
            }
        }
        throw new ApiError(NOT_FOUND, "订单不存在");
    }

    private Object commitPayment(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            return paymentInfo(order(m, c.param("parentOrderNo"), c.param("orderNo")));
        }
    }

    /** A customer's pay code: 18 digits starting 10-15 (WeChat) or 25-30 (Alipay). */
    static boolean validPayCode(String code) {
        if (code == null || !code.matches("\\d{18}")) {
            return false;
        }
        int head = Integer.parseInt(code.substring(0, 2));
        return (head >= 10 && head <= 15) || (head >= 25 && head <= 30);
    }

    private Object pay(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            Order o = order(m, c.param("parentOrderNo"), c.param("orderNo"));
            if (o.status != WAIT_PAY) {
                throw new ApiError(BAD_STATE, "订单已" + STATUS_NAMES[o.status]);
            }
            String authCode = c.param("authCode");
            boolean cash = "888".equals(c.param("productNo"));
            if (!cash && !validPayCode(authCode)) {
                return payResult(o, false, "付款码无效，请让客户刷新后重试");
            }
            o.status = WAIT_DELIVERY;
            o.paidTime = System.currentTimeMillis();
            do {
                o.pickUpCode = String.valueOf(100000 + (long) (Math.random() * 900000));
            } while (m.pickUpCodes.containsKey(o.pickUpCode));
            m.pickUpCodes.put(o.pickUpCode, o.orderNo);
            return payResult(o, true, null);
        }
    }

    private Map<String, Object> payResult(Order o, boolean success, String failReason) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("successed", success);
        r.put("tradeStatus", success ? 1 : 2);
        r.put("tradeId", o.tradeId);
        r.put("parentOrderNo", o.parentOrderNo);
        r.put("orderList", List.of(Map.of("orderNo", o.orderNo)));
        r.put("failReason", failReason);
        return r;
    }

    private Object paymentStatus(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            Order o = order(m, c.param("parentOrderNo"), c.param("orderNo"));
            return payResult(o, o.status >= WAIT_DELIVERY && o.status != CLOSED, null);
        }
    }

    private Object cancelPay(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            Order o = order(m, c.param("parentOrderNo"), c.param("orderNo"));
            if (o.status != WAIT_PAY) {
                throw new ApiError(BAD_STATE, "订单已" + STATUS_NAMES[o.status]);
            }
            o.status = CLOSED;
            return Map.of("success", true);
        }
    }

    Map<String, Object> orderVo(Order o) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : o.items.entrySet()) {
            Map<String, Object> g = goods.get(e.getKey());
            items.add(Map.of("goodsTitle", g.get("title"), "skuNum", e.getValue(), "skuAmount", g.get("salePrice"),
                    "imageUrl", "", "skuName", "", "point", 0, "id", e.getKey()));
        }
        List<Map<String, Object>> operations = new ArrayList<>();
        if (o.status == WAIT_DELIVERY && o.deliveryType != 3) {
            // 3: deliver (the express shipping page, or a cycle order's period); 7: a same-city order's rider
            operations.add(o.deliveryType == 2 ? Map.of("operationType", 7, "name", "发单") : Map.of("operationType", 3, "name", "发货"));
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("orderNo", o.orderNo);
        vo.put("orderStatus", o.status);
        vo.put("orderStatusName", STATUS_NAMES[o.status]);
        vo.put("paymentAmount", o.amount);
        vo.put("createTime", o.createTime);
        vo.put("deliveryType", o.deliveryType);
        vo.put("deliveryTypeName", DELIVERY_NAMES[o.deliveryType]);
        if (o.cycleTypeName != null) {
            // a cycle purchase (promotion type 2) at its first period not shipped yet
            vo.put("cycleTypeName", o.cycleTypeName);
            vo.put("goodsPromotionInfo", Map.of("promotionType", 2, "cycleOrderInfo", Map.of("currentCycleNum", DeliveryOperations.currentPeriod(o))));
        }
        vo.put("itemList", items);
        vo.put("operationList", operations);
        vo.put("enableDelivery", o.status == WAIT_DELIVERY);
        vo.put("flagRank", o.flagRank);
        vo.put("flagContent", o.flagContent);
        if (o.deliveryNo != null) {
            // 2: the track of the order's waybill (its express delivery detail).
            operations.add(Map.of("operationType", 2, "name", "查看物流"));
            vo.put("deliveryDetail", Map.of("deliveryType", 1, "logisticsDeliveryDetail", Map.of("logisticsOrderList", List.of(waybill(o)))));
        }
        return vo;
    }

    /** The order list's tabs (mainFilter, by status; -1 is all) and its filter page's choices. */
    private Object orderFilters() {
        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(Map.of("name", "全部", "value", -1));
        for (int st = WAIT_PAY; st <= FINISHED; st++) {
            tabs.add(Map.of("name", STATUS_NAMES[st], "value", st));
        }
        Map<String, Object> delivery = Map.of("fieldName", "deliveryTypes", "filterName", "配送方式", "filterType", 1,
                "filterValueList", List.of(Map.of("name", "快递发货", "value", 1), Map.of("name", "同城配送", "value", 2),
                        Map.of("name", "到店自提", "value", 3)));
        Map<String, Object> time = Map.of("fieldName", "createTimeRange", "filterName", "下单时间", "filterType", 1,
                "filterValueList", DeliveryOperations.TIME_RANGES);
        return Map.of("mainFilter", Map.of("fieldName", "orderStatus", "filterName", "订单状态", "filterType", 1,
                "filterValueList", tabs), "filterList", List.of(delivery, time));
    }

    /** The statuses asked for: a status, or the list tab's [status] under queryParameter; -1 or none is all. */
    private static List<String> statusFilter(Call c) {
        JsonObject query = c.param().has("queryParameter") ? c.param().getAsJsonObject("queryParameter") : c.param();
        JsonElement e = query.get("orderStatus");
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) {
                list.add(v.getAsString());
            }
        } else if (e != null && !e.isJsonNull()) {
            list.add(e.getAsString());
        }
        return list.contains("-1") || list.contains("0") ? new ArrayList<>() : list;
    }

    private Object orderList(Call c) throws ApiError {
        Merchant m = merchant(c);
        List<String> statuses = statusFilter(c);
        JsonObject query = c.param().has("queryParameter") ? c.param().getAsJsonObject("queryParameter") : c.param();
        String pageIndex = c.param("pageIndex");
        List<Map<String, Object>> page = new ArrayList<>();
        synchronized (m) {
            List<Order> all = new ArrayList<>(m.orders.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Order o = all.get(i);
                if ((statuses.isEmpty() || statuses.contains(String.valueOf(o.status))) && matches(o, query)) {
                    page.add(orderVo(o));
                }
            }
        }
        int total = page.size();
        if (pageIndex != null && !"1".equals(pageIndex)) {
            page.clear();
        }
        return Map.of("pageList", page, "pageNum", pageIndex == null ? 1 : Integer.parseInt(pageIndex), "totalCount", total);
    }

    /** The filter's delivery types (deliveryTypes; none: all), then the search's keyword: the order number (searchType 4) or a goods title (1); no keyword matches all. */
    private boolean matches(Order o, JsonObject query) {
        if (!DeliveryOperations.inTimeRange(o, query)) {
            return false;
        }
        JsonElement types = query.get("deliveryTypes");
        if (types != null && types.isJsonArray() && types.getAsJsonArray().size() > 0) {
            boolean type = false;
            for (JsonElement t : types.getAsJsonArray()) {
                type = type || t.getAsDouble() == o.deliveryType;
            }
            if (!type) {
                return false;
            }
        }
        String keyword = Call.text(query, "keyword");
        String searchType = Call.text(query, "searchType");
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        if ("4".equals(searchType)) {
            return String.valueOf(o.orderNo).contains(keyword);
        }
        if ("1".equals(searchType)) {
            for (Long goodsId : o.items.keySet()) {
                if (String.valueOf(goods.get(goodsId).get("title")).contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The sample store's shops for the order search's store condition, by name. */
    static final List<Map<String, Object>> STORES = List.of(Map.of("id", 1L, "storeName", "示例门店"),
            Map.of("id", 2L, "storeName", "示例二店"));

    private Object storeList(Call c) {
        String keyword = c.param("keyword");
        List<Map<String, Object>> page = new ArrayList<>();
        if (c.param("pageNum") == null || "1".equals(c.param("pageNum"))) {
            for (Map<String, Object> store : STORES) {
                if (keyword == null || String.valueOf(store.get("storeName")).contains(keyword)) {
                    page.add(store);
                }
            }
        }
        return Map.of("pageList", page, "pageNum", 1, "totalCount", page.size());
    }

    /** The single products of an order's goods line (the details' goods tap): here each goods is its own single product. */
    private Object singleProducts(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            Order o = order(m, null, c.require("skuId"));
            long goodsId = Long.parseLong(c.require("storeId"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (o.items.containsKey(goodsId)) {
                list.add(Map.of("name", goods.get(goodsId).get("title"), "num", o.items.get(goodsId)));
            }
            return list;
        }
    }

    private Object orderDetail(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            Order o = order(m, null, c.require("orderNo"));
            Map<String, Object> vo = orderVo(o);
            vo.put("deliveryDetail", Map.of("deliveryType", 3, "splitPackage", false));
            if (o.deliveryNo != null) {
                // A shipped order: its express waybill (delivery type 1) and the details' waybill row (style -3).
                vo.put("deliveryDetail", Map.of("deliveryType", 1, "splitPackage", false, "logisticsDeliveryDetail",
                        Map.of("logisticsOrderList", List.of(waybill(o)))));
            }
            // The details page's plain rows (style 0): the order number and each goods line.
            List<Map<String, Object>> rows = new ArrayList<>();
            rows.add(Map.of("key", "订单编号", "value", String.valueOf(o.orderNo), "style", 0));
            for (Map.Entry<Long, Integer> e : o.items.entrySet()) {
                rows.add(Map.of("key", "商品", "value", goods.get(e.getKey()).get("title") + " x" + e.getValue(), "style", 0));
            }
            if (o.deliveryNo != null) {
                rows.add(Map.of("key", "物流单号", "value", o.deliveryNo, "style", -3));
            }
            // The receiver: editable (style -5) until the order is shipped.
            boolean editable = o.status == WAIT_PAY || o.status == WAIT_DELIVERY;
            if (editable || o.receiverMobile != null) {
                String receiver = o.receiverMobile == null ? "" : o.receiverName + " " + o.receiverMobile + " " + o.receiverAddress;
                rows.add(Map.of("key", "收货信息", "value", receiver.trim(), "style", editable ? -5 : 0));
            }
            vo.put("pickGoodsPerson", o.receiverName);
            vo.put("phone", o.receiverMobile);
            vo.put("receiverZip", o.receiverZip);
            vo.put("keyValues", rows);
            if (o.deliveryNo != null) {
                vo.put("logisticsMessage", o.deliveryCompany + " " + o.deliveryNo);
                vo.put("logisticsMessageType", 1);
            }
            DeliveryOperations.decorateDetail(o, vo);
            return vo;
        }
    }

    /** The store's express companies (bill type 1: a waybill number is typed); the first is the shipping page's default. */
    static final List<Map<String, Object>> EXPRESS_COMPANIES = List.of(
            Map.of("companyCode", "SF", "companyName", "顺丰速运", "showCompanyName", "顺丰速运", "expressCompanyOnlyValue", "SF", "onlineDelivery", false, "billTypeIdValue", 1),
            Map.of("companyCode", "YTO", "companyName", "圆通速递", "showCompanyName", "圆通速递", "expressCompanyOnlyValue", "YTO", "onlineDelivery", false, "billTypeIdValue", 1));

    private Object defaultExpress() {
        return Map.of("companyInfo", EXPRESS_COMPANIES.get(0));
    }

    /** What the shipping page shows of an order: its receiver lines and the goods not shipped yet. */
    private Object deliveryDetail(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            Order o = order(m, null, c.require("orderNo"));
            List<Map<String, Object>> goodsLeft = new ArrayList<>();
            if (o.status == WAIT_DELIVERY) {
                for (Map.Entry<Long, Integer> e : o.items.entrySet()) {
                    goodsLeft.add(Map.of("goodsTitle", goods.get(e.getKey()).get("title"), "skuNum", e.getValue(),
                            "itemId", e.getKey(), "skuId", e.getKey() * 10));
                }
            }
            Map<String, Object> detail = new LinkedHashMap<>(Map.of("orderSource", 1, "unDeliveryGoodsList", goodsLeft, "keyValues", List.of(
                    Map.of("key", "订单编号", "value", String.valueOf(o.orderNo), "style", 0),
                    Map.of("key", "订单状态", "value", STATUS_NAMES[o.status], "style", 0))));
            if (o.deliveryNo != null) {
                // The logistics page's package: its goods, company and waybill number.
                Map<String, Object> pkg = new LinkedHashMap<>(waybill(o));
                List<Map<String, Object>> items = new ArrayList<>();
                for (Long goodsId : o.items.keySet()) {
                    items.add(Map.of("imageUrl", String.valueOf(goods.get(goodsId).get("defaultImageUrl"))));
                }
                pkg.put("itemList", items);
                pkg.put("keyValues", List.of(Map.of("key", "物流公司", "value", o.deliveryCompany, "style", 0),
                        Map.of("key", "物流单号", "value", o.deliveryNo, "style", 0)));
                detail.put("logisticsOrderList", List.of(pkg));
            }
            DeliveryOperations.decorateDeliveryDetail(this, o, detail);
            return detail;
        }
    }

    /** An order's shipment as the order details and the logistics page read it. */
    private static Map<String, Object> waybill(Order o) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", o.orderNo);
        w.put("deliveryNo", o.deliveryNo);
        w.put("deliveryCompanyName", o.deliveryCompany);
        if (o.deliveryCompanyCode != null) {
            w.put("deliveryCompanyCode", o.deliveryCompanyCode);
        }
        return w;
    }

    /**
     * A waybill's track, computed from the stored shipment: shipped at its time, then picked up
     * 1 minute and in transit 2 minutes later; latest event first.
     * A waybill no order of the merchant was shipped with is unknown.
     */
    private Object logisticsProgress(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            Order o = order(m, null, c.require("orderNo"));
            // one of the order's packages (DeliveryOperations), else the order's own waybill
            DeliveryOperations.Pkg p = DeliveryOperations.shippedUnder(o, c.param("deliveryNo"), c.param("deliveryCompanyCode"));
            if (p == null && (o.deliveryNo == null || !o.deliveryNo.equals(c.param("deliveryNo"))
                    || (o.deliveryCompanyCode != null && !o.deliveryCompanyCode.equals(c.param("deliveryCompanyCode"))))) {
                throw new ApiError(NOT_FOUND, "查询不到该物流单号的信息");
            }
            String company = p != null ? p.company : o.deliveryCompany;
            String deliveryNo = p != null ? p.deliveryNo : o.deliveryNo;
            long time = p != null ? p.time : o.deliveryTime;
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String[] events = {"商家已发货，" + company + " 运单号 " + deliveryNo,
                    company + " 已揽收，快递员电话 13912345678", "快件运输中"};
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = 0; i < events.length; i++) {
                items.add(0, Map.of("content", events[i], "time", format.format(new java.util.Date(time + i * 60_000L))));
            }
            return Map.of("itemList", items);
        }
    }

    private Object deliver(Call c) throws ApiError {
        if (c.param().has("orderList")) {
            return DeliveryOperations.cityDeliver(this, c);
        }
        Merchant m = merchant(c);
        synchronized (m) {
            Order o = order(m, null, c.require("orderNo"));
            if (o.status != WAIT_DELIVERY) {
                throw new ApiError(BAD_STATE, "订单" + STATUS_NAMES[o.status] + "，不能发货");
            }
            if (!DeliveryOperations.ship(this, o, c)) {
                // goods are left to ship in another package
                return Map.of("orderNo", o.orderNo, "orderStatus", o.status);
            }
            o.status = DELIVERED;
            o.deliveryCompany = c.param("deliveryCompanyName");
            o.deliveryCompanyCode = c.param("deliveryCompanyCode");
            o.deliveryNo = c.param("deliveryNo");
            o.deliveryTime = System.currentTimeMillis();
            return Map.of("orderNo", o.orderNo, "orderStatus", o.status);
        }
    }

    private Order byPickUpCode(Merchant m, String code) throws ApiError {
        Long orderNo = code == null ? null : m.pickUpCodes.get(code.trim());
        if (orderNo == null) {
            throw new ApiError(NOT_FOUND, "提货码不存在");
        }
        return m.orders.get(orderNo);
    }

    private Object pickUpOrder(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            Order o = byPickUpCode(m, c.param("pickUpCode"));
            List<Map<String, Object>> goodsList = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : o.items.entrySet()) {
                Map<String, Object> g = goods.get(e.getKey());
                goodsList.add(Map.of("goodsId", e.getKey(), "goodsTitle", g.get("title"), "imageUrl", "", "skuNum", e.getValue(),
                        "price", g.get("salePrice"), "paymentAmount", ((BigDecimal) g.get("salePrice")).multiply(BigDecimal.valueOf(e.getValue()))));
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("orderNo", o.orderNo);
            vo.put("selfPickupOrderId", o.orderNo);
            // 2: waiting to be picked up (the only status the clerk can verify), 3: picked up.
            vo.put("selfPickupOrderStatus", o.status == FINISHED ? 3 : 2);
            vo.put("selfPickupOrderStatusName", o.status == FINISHED ? "已核销" : "待核销");
            vo.put("enableHandle", o.status == FINISHED ? 0 : 1);
            vo.put("selfPickupGoodsList", goodsList);
            vo.put("keyValues", new ArrayList<>());
            return vo;
        }
    }

    private Object chargeOff(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            Order o = order(m, null, c.require("orderNo"));
            if (o.pickUpCode == null || !String.valueOf(o.orderNo).equals(c.param("selfPickupOrderId"))) {
                throw new ApiError(NOT_FOUND, "提货码不存在");
            }
            if (o.status == FINISHED) {
                throw new ApiError(BAD_STATE, "该订单已核销");
            }
            if (o.status != WAIT_DELIVERY && o.status != DELIVERED) {
                throw new ApiError(BAD_STATE, "订单" + STATUS_NAMES[o.status] + "，不能核销");
            }
            o.status = FINISHED;
            o.verifiedTime = System.currentTimeMillis();
            return Map.of("success", true);
        }
    }

    /** A pick-up order as the verification list shows it: to verify (write-off button, 15) or verified. */
    private Map<String, Object> pickUpItem(Order o) {
        Map<String, Object> vo = orderVo(o);
        vo.put("selfPickupSiteName", "示例门店");
        vo.put("deliveryTime", o.paidTime);
        vo.put("confirmReceivedTime", o.verifiedTime);
        vo.put("deliveryAmount", BigDecimal.ZERO);
        vo.put("operationList", o.status == FINISHED ? List.of() : List.of(Map.of("operationType", 15, "name", "核销")));
        return vo;
    }

    /** The pick-up orders of a tab (orderType 2: to verify, 3: verified; none: all), ten a page. */
    private Object pickUpList(Call c) throws ApiError {
        Merchant m = merchant(c);
        String type = c.param("orderType");
        List<Map<String, Object>> page = new ArrayList<>();
        synchronized (m) {
            for (Long orderNo : m.pickUpCodes.values()) {
                Order o = m.orders.get(orderNo);
                boolean verified = o.status == FINISHED;
                if (type == null || "2".equals(type) && !verified && o.status != CLOSED || "3".equals(type) && verified) {
                    page.add(pickUpItem(o));
                }
            }
        }
        int total = page.size();
        String pageNum = c.param("pageNum");
        if (pageNum != null && !"1".equals(pageNum)) {
            page.clear();
        }
        return Map.of("pageList", page, "totalCount", total);
    }

    private Object pickUpListItem(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            return pickUpItem(order(m, null, c.require("orderNo")));
        }
    }

    /** The details' receiver row: a new receiver for an order not shipped yet; the mobile is required. */
    private Object updateReceiver(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            Order o = order(m, null, c.require("orderNo"));
            if (o.status != WAIT_PAY && o.status != WAIT_DELIVERY) {
                throw new ApiError(BAD_STATE, "订单" + STATUS_NAMES[o.status] + "，不能修改收货信息");
            }
            JsonObject r = c.param().has("receiverInfo") ? c.param().getAsJsonObject("receiverInfo") : new JsonObject();
            String mobile = Call.text(r, "receiverMobile");
            if (mobile == null || mobile.isBlank()) {
                throw new ApiError(BAD_STATE, "请填写收货人手机号");
            }
            StringBuilder address = new StringBuilder();
            for (String part : new String[]{"receiverProvince", "receiverCity", "receiverCounty", "receiverArea", "receiverAddress"}) {
                address.append(Call.text(r, part) == null ? "" : Call.text(r, part));
            }
            o.receiverName = Call.text(r, "receiverName") == null ? "" : Call.text(r, "receiverName");
            o.receiverMobile = mobile.trim();
            o.receiverAddress = address.toString();
            o.receiverZip = c.param("receiverZip");
            return Map.of("success", true);
        }
    }

    /** The merchant marks orders with a colour (1..5) and a note. */
    private Object markOrders(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            int rank = Integer.parseInt(c.require("flagRank"));
            if (rank < 1 || rank > 5) {
                throw new ApiError(BAD_STATE, "请选择标记类型");
            }
            List<Order> marked = new ArrayList<>();
            for (JsonElement e : c.param().getAsJsonArray("orderNoList")) {
                marked.add(order(m, null, e.getAsString()));
            }
            for (Order o : marked) {
                o.flagRank = rank;
                o.flagContent = c.param("flagContent");
            }
            return Map.of("success", true);
        }
    }

    /** Write-off from the verification list: the order's goods are handed over. */
    private Object writeOff(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            Order o = order(m, null, c.require("orderNo"));
            if (o.pickUpCode == null) {
                throw new ApiError(NOT_FOUND, "该订单不是自提订单");
            }
            if (o.status == FINISHED) {
                throw new ApiError(BAD_STATE, "该订单已核销");
            }
            if (o.status != WAIT_DELIVERY && o.status != DELIVERED) {
                throw new ApiError(BAD_STATE, "订单" + STATUS_NAMES[o.status] + "，不能核销");
            }
            o.status = FINISHED;
            o.verifiedTime = System.currentTimeMillis();
            return Map.of("success", true);
        }
    }

    private Order orderOfRights(Merchant m, long rightsId) throws ApiError {
        for (Order o : m.orders.values()) {
            if (o.rights.containsKey(rightsId)) {
                return o;
            }
        }
        throw new ApiError(NOT_FOUND, "售后单不存在");
    }

    /** The order's open refund requests, the one asked for first. */
    private Object refuseDetail(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            long rightsId = Long.parseLong(c.require("rightsId"));
            Order o = orderOfRights(m, rightsId);
            List<Map<String, Object>> list = new ArrayList<>();
            BigDecimal balance = BigDecimal.ZERO;
            List<Rights> open = new ArrayList<>();
            open.add(o.rights.get(rightsId));
            for (Rights r : o.rights.values()) {
                if (r.id != rightsId && r.status == 1) {
                    open.add(r);
                }
            }
            for (Rights r : open) {
                Map<String, Object> g = goods.get(r.goodsId);
                list.add(Map.of("id", r.id, "goodsTitle", g.get("title"), "imageUrl", "", "skuName", "",
                        "skuNum", r.num, "refundAmount", r.amount));
                balance = balance.add(r.amount);
            }
            return Map.of("bizMessage", "该订单共有" + open.size() + "件商品申请退款", "refundBalance", balance,
                    "rightsOrderDetailVoList", list);
        }
    }

    private void refuse(Merchant m, long rightsId, String reason) throws ApiError {
        if (reason == null || reason.trim().isEmpty()) {
            throw new ApiError(BAD_STATE, "请填写拒绝原因");
        }
        Rights r = orderOfRights(m, rightsId).rights.get(rightsId);
        if (r.status != 1) {
            throw new ApiError(BAD_STATE, "该售后已处理");
        }
        r.status = 2;
        r.refusedReason = reason.trim();
    }

    private Object refuseRights(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            refuse(m, Long.parseLong(c.require("id")), c.param("refusedReason"));
            return Map.of("success", true);
        }
    }

    private Object batchRefuseRights(Call c) throws ApiError {
        Merchant m = merchant(c);
        synchronized (m) {
            JsonArray list = c.param().getAsJsonArray("rightsList");
            for (JsonElement e : list) {
                refuse(m, Long.parseLong(Call.text(e.getAsJsonObject(), "id")), Call.text(e.getAsJsonObject(), "refusedReason"));
            }
            return new LinkedHashMap<>();
        }
    }

    /** The buyer asks for a refund of one goods line of a paid order (buyers are not in this app); returns the rights id. */
    public synchronized long requestRefund(long merchantWid, long orderNo, long goodsId) {
        Order o = merchants.get(merchantWid).orders.get(orderNo);
        Rights r = new Rights();
        r.id = nextNo.incrementAndGet();
        r.goodsId = goodsId;
        r.num = o.items.get(goodsId);
        r.amount = ((BigDecimal) goods.get(goodsId).get("salePrice")).multiply(BigDecimal.valueOf(r.num));
        o.rights.put(r.id, r);
        return r.id;
    }

    /**
     * An order a buyer placed and paid in the shop (the buyers' app is not this one): num of the
     * goods, delivered by type (1 express, 2 same-city); with a cycle (e.g. 每周一送) it is a cycle
     * order of that many periods, each a package of the goods waiting to be shipped.
     */
    public synchronized long buyerOrder(long merchantWid, int deliveryType, String cycleTypeName, int periods, long goodsId, int num) {
        Order o = new Order();
        o.items.put(goodsId, num);
        o.discount = BigDecimal.ZERO;
        o.amount = total(o.items).multiply(BigDecimal.valueOf(Math.max(periods, 1)));
        o.orderNo = nextId();
        o.parentOrderNo = String.valueOf(nextId());
        o.tradeId = nextId();
        o.status = WAIT_DELIVERY;
        o.paidTime = System.currentTimeMillis();
        o.deliveryType = deliveryType;
        o.cycleTypeName = cycleTypeName;
        for (int i = 0; cycleTypeName != null && i < periods; i++) {
            DeliveryOperations.period(this, o);
        }
        merchants.computeIfAbsent(merchantWid, k -> new Merchant()).orders.put(o.orderNo, o);
        return o.orderNo;
    }

    /** The store's after-sales pages on or off (Merchant.rightsPages). */
    public synchronized void rightsPages(long merchantWid, boolean on) {
        merchants.computeIfAbsent(merchantWid, k -> new Merchant()).rightsPages = on;
    }

    /** The state of a refund request: 1 open, 2 refused (with its reason). */
    public synchronized String rightsState(long merchantWid, long rightsId) {
        for (Order o : merchants.get(merchantWid).orders.values()) {
            Rights r = o.rights.get(rightsId);
            if (r != null) {
                return r.status + (r.refusedReason == null ? "" : ":" + r.refusedReason);
            }
        }
        return null;
    }

    /** The pick-up code of a merchant's paid order, for the clerk's test run and the tests. */
    public synchronized String pickUpCode(long merchantWid, long orderNo) {
        Merchant m = merchants.get(merchantWid);
        Order o = m == null ? null : m.orders.get(orderNo);
        return o == null ? null : o.pickUpCode;
    }

    /** The custom fields a merchant's order keeps (name → value), for the tests. */
    public synchronized Map<String, String> customFields(long merchantWid, long orderNo) {
        return merchants.get(merchantWid).orders.get(orderNo).customFields;
    }
}
