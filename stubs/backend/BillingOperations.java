package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the cashier's pages around the cart and
 * the order (TradeOperations): hot searches, the consumption order's confirm order
 * (ECApp.consume.*), the bill of a paid order, the store's guides and pick-up sites and who may
 * give a whole-order discount. A consumption order is committed and paid through the cashier's
 * commitOrder and pay (TradeOperations), with bizLineType 3.
 */
public class BillingOperations {
    private final TradeOperations trade;

    /** The store's guides: {guiderWid, guiderName, jobNumber}. */
    static final List<Map<String, Object>> GUIDES = List.of(
            Map.of("guiderWid", 30001L, "guiderName", "张导购", "jobNumber", "A01"),
            Map.of("guiderWid", 30002L, "guiderName", "陈导购", "jobNumber", "A02"));

    private BillingOperations(TradeOperations trade) {
        this.trade = trade;
    }

    static BillingOperations install(BackendServer s, TradeOperations trade) {
        BillingOperations ops = new BillingOperations(trade);
        s.register("ECApp.billing.queryHotSearch", ops::hotSearch);
        s.register("ECApp.consume.updateOrInitConsumeConfirmOrder", ops::consumeConfirmOrder);
        s.route("ec/billing/gatherPayment", ops::bill);
        s.register("ECApp.guideCommon.findCashierGuiderList", c -> Map.of("pageList", GUIDES, "pageNum", 1, "totalCount", GUIDES.size()));
        s.register("XYECommerce.common.pageListSites", c -> Map.of("pageList", ops.sites("siteId", "siteName"), "pageNum", 1));
        s.register("ECApp.billing.querySelfPickupSite", c -> Map.of("selfPickupSiteList", ops.sites("selfPickupSiteId", "selfPickupSiteName")));
        s.register("ECApp.billing.queryAuthorizedStoreManager", ops::offers);
        s.register("ECApp.billing.queryCustomerIdCardList", c -> idCards(s, c));
        return ops;
    }

    /** A customer's ID cards: those of the address book's cards page (OSUserInfo.idCard.*), in the cashier's fields. */
    private static Object idCards(BackendServer s, Call c) {
        String wid = c.param("customerWid");
        List<Map<String, Object>> list = new ArrayList<>();
        if (wid != null && !wid.isEmpty()) {
            long customerWid = new BigDecimal(wid).longValue();
            for (Map<String, Object> card : s.addresses().cards(customerWid)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", card.get("idCardId"));
                row.put("isDefault", Integer.valueOf(1).equals(card.get("isDefault")));
                row.put("idcardName", card.get("idCardName"));
                row.put("idcardNumber", card.get("idCardNumber"));
                row.put("idcardFrontUrl", card.get("idCardFrontUrl"));
                row.put("idcardBackUrl", card.get("idCardBackUrl"));
                row.put("wid", customerWid);
                row.put("authenticated", Integer.valueOf(1).equals(card.get("authenticated")));
                list.add(row);
            }
        }
        return Map.of("pageList", list, "pageNum", 1, "totalCount", list.size());
    }

    /** The goods most sold by the store, most first; goods not sold yet follow in the catalogue's order. */
    private Object hotSearch(Call c) throws ApiError {
        TradeOperations.Merchant m = trade.merchant(c);
        Map<Long, Integer> sold = new LinkedHashMap<>();
        synchronized (m) {
            for (TradeOperations.Order o : m.orders.values()) {
                o.items.forEach((goodsId, num) -> sold.merge(goodsId, num, Integer::sum));
            }
        }
        List<Long> ids = new ArrayList<>(trade.goodsIds());
        ids.sort((a, b) -> sold.getOrDefault(b, 0) - sold.getOrDefault(a, 0));
        List<String> words = new ArrayList<>();
        for (int i = 0; i < Math.min(4, ids.size()); i++) {
            words.add(trade.goodsTitle(ids.get(i)));
        }
        return Map.of("hotWordList", words);
    }

    private static BigDecimal amount(JsonObject o, String name) {
        String v = o == null ? null : Call.text(o, name);
        // money goes back in yuan with its two places, as the app sent it ("128.5" comes back 128.50)
        return v == null || v.isEmpty() ? null : new BigDecimal(v).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /**
     * The consumption order: the amount the customer spends, part of it maybe kept out of
     * discounts; the coupons and codes apply to the rest. A code that can't be used is refused
     * (type 3, with why) and not kept.
     */
    private Object consumeConfirmOrder(Call c) throws ApiError {
        TradeOperations.Merchant m = trade.merchant(c);
        JsonObject biz = c.param().has("consumeBizInfo") ? c.param().getAsJsonObject("consumeBizInfo") : new JsonObject();
        JsonObject amounts = biz.has("consumeDiscountInfo") ? biz.getAsJsonObject("consumeDiscountInfo") : null;
        BigDecimal cost = amount(amounts, "costAmount");
        if (cost == null || cost.signum() <= 0) {
            throw new ApiError(TradeOperations.BAD_STATE, "请输入消费金额");
        }
        boolean partOut = amounts != null && "true".equals(Call.text(amounts, "partNotParticipatePromotion"));
        BigDecimal out = partOut && amount(amounts, "partNotParticipateAmount") != null ? amount(amounts, "partNotParticipateAmount") : BigDecimal.ZERO;
        if (out.compareTo(cost) > 0) {
            throw new ApiError(TradeOperations.BAD_STATE, "不参与优惠金额不能超出消费金额");
        }
        synchronized (m) {
            BigDecimal base = cost.subtract(out);
            List<String> used = new ArrayList<>();
            JsonObject discountInfo = c.param().has("discountInfo") ? c.param().getAsJsonObject("discountInfo") : new JsonObject();
            for (String list : new String[]{"usedCouponCodeList", "usedCouponList"}) {
                if (discountInfo.has(list) && discountInfo.get(list).isJsonArray()) {
                    for (JsonElement e : discountInfo.getAsJsonArray(list)) {
                        used.add(Call.text(e.getAsJsonObject(), "code"));
                    }
                }
            }
            String refusal = trade.couponRefusal(base, used);
            BigDecimal discount = refusal == null ? trade.discount(base, used) : BigDecimal.ZERO;
            String ecBizWid = c.param("ecBizWid");
            m.consumeAmount = cost;
            m.consumeDiscount = discount;
            m.consumeEcBizWid = ecBizWid == null || ecBizWid.isEmpty() ? null : new BigDecimal(ecBizWid).longValue();

            String guideText = Call.text(biz, "guideWid");
            Long guideWid = guideText == null || guideText.isEmpty() ? null : new BigDecimal(guideText).longValue();
            Map<String, Object> guide = new LinkedHashMap<>();
            guide.put("isOpenGuide", true);
            for (Map<String, Object> g : GUIDES) {
                if (g.get("guiderWid").equals(guideWid)) {
                    guide.put("guideWid", g.get("guiderWid"));
                    guide.put("guideName", g.get("guiderName"));
                    guide.put("jobNumber", g.get("jobNumber"));
                }
            }
            Map<String, Object> payment = new LinkedHashMap<>();
            payment.put("costAmount", cost);
            payment.put("partNotParticipatePromotion", partOut);
            payment.put("partNotParticipateAmount", out);
            payment.put("totalDiscountAmount", discount);
            payment.put("discountInfo", Map.of("couponCodeDiscountAmount", discount));
            payment.put("discountCombinationInfo", Map.of("validCouponList", trade.validCoupons(base),
                    "discountActivityValidResult", TradeOperations.validity(refusal)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("confirmOrderKey", "consume-" + cost + "-" + discount);
            data.put("orderAmount", cost.subtract(discount));
            data.put("zeroBuy", false);
            data.put("paymentInfo", payment);
            data.put("confirmOrderBizInfo", Map.of("guideInfo", guide));
            return data;
        }
    }

    /** The bill of a paid order: its number, what was paid and how. */
    private Object bill(Call c) throws ApiError {
        TradeOperations.Merchant m = trade.merchant(c);
        synchronized (m) {
            TradeOperations.Order o = trade.order(m, c.param("parentOrderNo"), null);
            List<Map<String, Object>> rows = new ArrayList<>();
            rows.add(Map.of("key", "订单编号", "value", String.valueOf(o.orderNo)));
            rows.add(Map.of("key", "订单状态", "value", TradeOperations.STATUS_NAMES[o.status]));
            if (o.discount != null && o.discount.signum() > 0) {
                rows.add(Map.of("key", "优惠", "value", "-" + o.discount));
            }
            rows.add(Map.of("key", "实收金额", "value", o.amount.toPlainString()));
            return Map.of("keyValues", rows);
        }
    }

    /** The store's shops where goods are picked up. */
    private List<Map<String, Object>> sites(String idKey, String nameKey) {
        List<Map<String, Object>> sites = new ArrayList<>();
        for (Map<String, Object> store : TradeOperations.STORES) {
            sites.add(Map.of(idKey, store.get("id"), nameKey, store.get("storeName")));
        }
        return sites;
    }

    /** The account may discount a whole order itself: down to 8 折, or by up to 50. */
    private Object offers(Call c) throws ApiError {
        long wid = c.session().account.wid;
        Map<String, Object> role = new LinkedHashMap<>();
        role.put("roleType", 2);
        role.put("entireOrderWid", wid);
        role.put("discount", new BigDecimal("8.0"));
        role.put("reducePrice", new BigDecimal("50.00"));
        role.put("roleList", List.of(Map.of("merchantRoleId", 1, "merchantRoleName", "店长")));
        return Map.of("roleInfo", List.of(role), "hasDiscount", false);
    }
}
