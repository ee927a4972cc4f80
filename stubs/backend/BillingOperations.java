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
 * (ECApp.consume.*), the bill of a paid order, the store's guides and pick-up sites, who may
 * give a whole-order discount (the manager's authorization by a code sent to the manager's phone)
 * and how much it takes off, the customer's receiver addresses for a delivered order, and the
 * store's custom fields of an order with their options. A consumption order is committed and paid through the cashier's commitOrder and pay
 * (TradeOperations), with bizLineType 3.
 */
public class BillingOperations {
    private final TradeOperations trade;
    /** The store manager who authorizes a larger whole-order discount: {wid, phone, zone}. */
    static final String[] MANAGER = {"10009", "13800000009", "0086"};
    /** The codes sent to the manager's phone: msgId → code. */
    private final Map<String, String> managerCodes = new LinkedHashMap<>();

    /** The store's guides: {guiderWid, guiderName, jobNumber}. */
    static final List<Map<String, Object>> GUIDES = List.of(
            Map.of("guiderWid", 30001L, "guiderName", "张导购", "jobNumber", "A01"),
            Map.of("guiderWid", 30002L, "guiderName", "陈导购", "jobNumber", "A02"));

    /** The store's option bases of its custom fields: id → options {id, parentId, optionName}, a tree by parentId (0: the top). */
    static final Map<Long, List<Map<String, Object>>> OPTIONS = Map.of(501L, List.of(
            Map.of("id", 5011L, "parentId", 0L, "optionName", "原厂包装"),
            Map.of("id", 5012L, "parentId", 0L, "optionName", "礼盒包装"),
            Map.of("id", 5013L, "parentId", 0L, "optionName", "环保袋")));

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
        s.register("ECApp.billing.authorizedStoreManager", ops::offers);
        s.register("ECApp.billing.sendVerifyCode", ops::sendManagerCode);
        s.route("ec/billing/verifyCode", ops::verifyManagerCode);
        s.register("ECApp.billing.editReceiverAddress", c -> saveAddress(s, c));
        s.register("ECApp.billing.queryCustomerIdCardList", c -> idCards(s, c));
        s.register("ECApp.billing.queryCustomOptionInfoToC", BillingOperations::customOptions);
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
     * (type 3, with why) and not kept: the order stays as last confirmed.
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
            if (refusal == null) { // a refused code leaves the order as last confirmed
                m.consumeAmount = cost;
                m.consumeDiscount = discount;
                m.consumeEcBizWid = ecBizWid == null || ecBizWid.isEmpty() ? null : new BigDecimal(ecBizWid).longValue();
            }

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

    /**
     * Who may discount a whole order: the account by its own (a guide's) role, down to 9.5 折 or
     * by up to 5, and the store manager, down to 8 折 or by up to 50, once the manager's code is
     * checked.
     */
    private Object offers(Call c) throws ApiError {
        long wid = c.session().account.wid;
        return Map.of("roleInfo", List.of(role(1, wid, "9.5", "5.00", "导购", null),
                role(2, Long.parseLong(MANAGER[0]), "8.0", "50.00", "店长", MANAGER)), "hasDiscount", false);
    }

    private static Map<String, Object> role(int type, long wid, String discount, String reduce, String name, String[] phone) {
        Map<String, Object> role = new LinkedHashMap<>();
        role.put("roleType", type);
        role.put("entireOrderWid", wid);
        role.put("discount", new BigDecimal(discount));
        role.put("reducePrice", new BigDecimal(reduce));
        role.put("roleList", List.of(Map.of("merchantRoleId", type, "merchantRoleName", name)));
        if (phone != null) {
            role.put("phone", phone[1]);
            role.put("zone", phone[2]);
        }
        return role;
    }

    /** A code to the manager's phone (printed, as the SMS would say it); its msgId. */
    private synchronized Object sendManagerCode(Call c) throws ApiError {
        if (!MANAGER[1].equals(c.require("phone"))) {
            throw new ApiError(TradeOperations.NOT_FOUND, "未找到该店长");
        }
        String code = String.format("%06d", AppCrypto.randomInt(1000000));
        String msgId = AppCrypto.random(24);
        managerCodes.put(msgId, code);
        System.out.println("backend: SMS code for " + MANAGER[2] + " " + MANAGER[1] + ": " + code);
        return Map.of("msgId", msgId);
    }

    /** The last code sent to the manager's phone and not yet used, or null. */
    public synchronized String managerCode() {
        String code = null;
        for (String sent : managerCodes.values()) {
            code = sent;
        }
        return code;
    }

    private synchronized Object verifyManagerCode(Call c) throws ApiError {
        String msgId = c.param("msgId");
        if (msgId == null || !c.require("verifyCode").equals(managerCodes.get(msgId))) {
            throw new ApiError(TradeOperations.BAD_STATE, "验证码错误");
        }
        managerCodes.remove(msgId);
        return Map.of();
    }

    /**
     * The whole-order discount the confirm order asks for (discountInfo.usedEntireOrderDiscountInfo:
     * type 0 a rate in 折, type 1 an amount) on the amount left after coupons; zero when none.
     */
    static BigDecimal entireDiscount(Call c, BigDecimal amount) {
        JsonObject discountInfo = c.param().has("discountInfo") && c.param().get("discountInfo").isJsonObject()
                ? c.param().getAsJsonObject("discountInfo") : null;
        JsonObject used = discountInfo != null && discountInfo.has("usedEntireOrderDiscountInfo")
                && discountInfo.get("usedEntireOrderDiscountInfo").isJsonObject() ? discountInfo.getAsJsonObject("usedEntireOrderDiscountInfo") : null;
        BigDecimal rate = amount(used, "discount");
        BigDecimal reduce = amount(used, "reduceAmount");
        if (used == null || reduceType(used) != 1) {
            return rate == null ? BigDecimal.ZERO : amount.subtract(amount.multiply(rate).divide(BigDecimal.TEN, 2, java.math.RoundingMode.HALF_UP));
        }
        return reduce == null ? BigDecimal.ZERO : reduce.min(amount);
    }

    /** 0: a rate, 1: an amount (the app sends its numbers as 1.0). */
    private static int reduceType(JsonObject used) {
        String type = Call.text(used, "entireOrderReduceType");
        return type == null ? 0 : new BigDecimal(type).intValue();
    }

    /** The whole-order discount as the checkout reads it back (entireOrderDiscountInfo). */
    static Map<String, Object> entireDiscountInfo(Call c, BigDecimal discount) {
        JsonObject used = c.param().getAsJsonObject("discountInfo").getAsJsonObject("usedEntireOrderDiscountInfo");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("entireOrderReduceType", reduceType(used));
        info.put("entireOrderDiscount", amount(used, "discount"));
        info.put("entireOrderReduceAmount", amount(used, "reduceAmount"));
        info.put("discountAmount", discount);
        return info;
    }

    /** The pick-up site the confirm order names (confirmBizInfoReq.selfPickupSiteId), else the first. */
    static Map<String, Object> pickUpSite(JsonObject biz) {
        String id = biz == null ? null : Call.text(biz, "selfPickupSiteId");
        Map<String, Object> site = TradeOperations.STORES.get(0);
        for (Map<String, Object> store : TradeOperations.STORES) {
            if (id != null && new BigDecimal(id).longValue() == (Long) store.get("id")) {
                site = store;
            }
        }
        return Map.of("selfPickupSiteId", site.get("id"), "selfPickupSiteName", site.get("storeName"), "enableSelectSelfPickup", true);
    }

    /**
     * A delivered order's receiver addresses: the customer's address book, the one the confirm
     * order names (confirmBizInfoReq.receiverAddressId, else the newest) first and selected.
     */
    static List<Map<String, Object>> receiverAddresses(Call c, Long buyer, JsonObject biz) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (buyer == null) {
            return list;
        }
        String chosen = biz == null ? null : Call.text(biz, "receiverAddressId");
        for (Map<String, Object> a : c.server.addresses().addresses(buyer)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", a.get("addressId"));
            row.put("name", a.get("name"));
            row.put("phone", a.get("phone"));
            row.put("provinceName", a.get("provinceName"));
            row.put("cityName", a.get("cityName"));
            row.put("countyName", a.get("districtName"));
            row.put("detailAddress", a.get("address"));
            list.add(0, row);
        }
        for (int i = 0; i < list.size(); i++) {
            if (chosen != null && new BigDecimal(chosen).longValue() == (Long) list.get(i).get("id")) {
                list.add(0, list.remove(i));
            }
        }
        if (!list.isEmpty()) {
            list.get(0).put("selected", true);
        }
        return list;
    }

    /** A receiver address saved on the cashier's address page (addressInfo) into the customer's address book. */
    private static Object saveAddress(BackendServer s, Call c) throws ApiError {
        String wid = c.param("ecBizWid");
        JsonObject info = c.param().has("addressInfo") ? c.param().getAsJsonObject("addressInfo") : new JsonObject();
        String county = Call.text(info, "countyCode");
        if (wid == null || wid.isEmpty()) {
            throw new ApiError(TradeOperations.BAD_STATE, "请先选择客户");
        }
        if (county == null || AddressOperations.DIVISIONS.stream().noneMatch(d -> d.level == 3 && String.valueOf(d.code).equals(county))) {
            throw new ApiError("400", "请选择所在地区");
        }
        long customer = new BigDecimal(wid).longValue();
        s.addresses().add(customer, Call.text(info, "name"), Call.text(info, "phone"), Integer.parseInt(county), Call.text(info, "address"));
        List<Map<String, Object>> saved = s.addresses().addresses(customer);
        return Map.of("addressId", saved.get(saved.size() - 1).get("addressId"), "status", true);
    }

    /**
     * The custom fields the confirm order offers for each kind of delivery (customFieldMap): the
     * packing, picked from option base 501 (one level), which is required, and a plate number typed in.
     */
    static Map<String, Object> customFieldMap() {
        List<Map<String, Object>> fields = List.of(
                Map.of("name", "包装方式", "componentType", "select", "required", true, "requiredParam", true, "sort", 1,
                        "customOptionBaseInfo", Map.of("id", 501L, "level", 1)),
                Map.of("name", "车牌号", "componentType", "text", "required", false, "requiredParam", false, "sort", 2));
        return Map.of("custom_field_merchantdelivery", fields, "custom_field_citydelivery", fields, "custom_field_selfpickup", fields);
    }

    /**
     * One page (pageNum, pageSize) of the options of a custom field's base (optionBaseId) under
     * a parent option (parentId, 0: the top level); each with its code and the text its row shows.
     */
    private static Object customOptions(Call c) throws ApiError {
        long base = new BigDecimal(c.require("optionBaseId")).longValue();
        if (!OPTIONS.containsKey(base)) {
            throw new ApiError(TradeOperations.NOT_FOUND, "选项不存在");
        }
        long parent = new BigDecimal(c.require("parentId")).longValue();
        int pageNum = new BigDecimal(c.require("pageNum")).intValue();
        int pageSize = new BigDecimal(c.require("pageSize")).intValue();
        List<Map<String, Object>> level = new ArrayList<>();
        for (Map<String, Object> o : OPTIONS.get(base)) {
            if ((Long) o.get("parentId") == parent) {
                Map<String, Object> row = new LinkedHashMap<>(o);
                row.put("optionBaseId", base);
                row.put("parentCode", parent + "-" + o.get("id"));
                row.put("showText", o.get("optionName"));
                level.add(row);
            }
        }
        int from = Math.min(level.size(), (pageNum - 1) * pageSize);
        return Map.of("pageList", level.subList(from, Math.min(level.size(), from + pageSize)), "pageNum", pageNum, "totalCount", level.size());
    }
}
