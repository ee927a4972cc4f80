package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the small store's order filters beyond the
 * list's tabs, delivery in packages (and a cycle order's periods), re-delivery, a package taken
 * back, waybill edits, city delivery and price changes
 * (XYECommerce.order.* and the ec/order paths of those screens), on TradeOperations' stored orders.
 */
public class DeliveryOperations {
    static final long DAY = 24L * 60 * 60 * 1000;

    /** The filter page's order-time choices: placed within the last N days. */
    static final List<Map<String, Object>> TIME_RANGES = List.of(Map.of("name", "今天", "value", 1),
            Map.of("name", "近7天", "value", 7), Map.of("name", "近30天", "value", 30));

    /** The store's same-city riders (company id, name, fee a delivery); the first is the default. */
    static final List<Map<String, Object>> CITY_COMPANIES = List.of(
            Map.of("deliveryCompanyCode", "101", "deliveryCompanyName", "达达", "isDefault", true, "fee", new BigDecimal("6.00")),
            Map.of("deliveryCompanyCode", "102", "deliveryCompanyName", "蜂鸟配送", "isDefault", false, "fee", new BigDecimal("7.50")));

    static Map<String, Object> cityCompany(String code) throws ApiError {
        for (Map<String, Object> company : CITY_COMPANIES) {
            if (company.get("deliveryCompanyCode").equals(code)) {
                return company;
            }
        }
        throw new ApiError(TradeOperations.NOT_FOUND, "配送公司不存在");
    }

    private Object cityFee(Call c) throws ApiError {
        TradeOperations.Merchant m = trade.merchant(c);
        synchronized (m) {
            trade.order(m, null, c.require("orderNo"));
            return Map.of("deliveryAmount", cityCompany(c.param("deliveryCompanyCode")).get("fee"));
        }
    }

    /**
     * Same-city delivery (orderList): a rider of the chosen company takes all goods left as one
     * package (its waybill the rider order), or the merchant delivers them himself (selfDelivery).
     */
    static Object cityDeliver(TradeOperations trade, Call c) throws ApiError {
        TradeOperations.Merchant m = trade.merchant(c);
        boolean self = "true".equals(c.param("selfDelivery"));
        synchronized (m) {
            List<TradeOperations.Order> orders = new ArrayList<>();
            List<Map<String, Object>> companies = new ArrayList<>();
            for (JsonElement e : c.param().getAsJsonArray("orderList")) {
                TradeOperations.Order o = trade.order(m, null, Call.text(e.getAsJsonObject(), "orderNo"));
                if (o.status != TradeOperations.WAIT_DELIVERY) {
                    throw new ApiError(TradeOperations.BAD_STATE, "订单" + TradeOperations.STATUS_NAMES[o.status] + "，不能发货");
                }
                orders.add(o);
                companies.add(self ? null : cityCompany(Call.text(e.getAsJsonObject(), "deliveryCompany")));
            }
            for (int i = 0; i < orders.size(); i++) {
                TradeOperations.Order o = orders.get(i);
                Pkg p = new Pkg();
                p.items.putAll(left(o));
                p.id = trade.nextId();
                p.num = o.packages.size() + 1;
                p.company = self ? "商家自配送" : (String) companies.get(i).get("deliveryCompanyName");
                p.companyCode = self ? null : (String) companies.get(i).get("deliveryCompanyCode");
                p.deliveryNo = self ? null : "RD" + p.id;
                o.packages.add(p);
                waybill(o, p, p.company, p.companyCode, p.deliveryNo);
                o.status = TradeOperations.DELIVERED;
            }
            return Map.of("success", true);
        }
    }

    /** The store's sender addresses (online express delivery picks one). */
    static final List<Map<String, Object>> ADDRESSES = List.of(Map.of("id", 1L, "address", "浙江省杭州市西湖区文三路 100 号"),
            Map.of("id", 2L, "address", "浙江省杭州市滨江区江南大道 200 号"));

    private final TradeOperations trade;

    private DeliveryOperations(TradeOperations trade) {
        this.trade = trade;
    }

    static DeliveryOperations install(BackendServer s, TradeOperations trade) {
        DeliveryOperations ops = new DeliveryOperations(trade);
        s.register("XYECommerce.order.retryExpressOrder", ops::reship);
        s.register("XYECommerce.order.cancelDelivery", ops::takeBack);
        s.route("ec/order/updateOrderAmount", ops::updateAmount);
        s.register("XYECommerce.order.updateDeliveryInfo", ops::editWaybill);
        s.register("XYECommerce.order.queryCityExpressCompanies", c -> Map.of("openThirdLogistics", true, "companyList", CITY_COMPANIES));
        s.register("XYECommerce.order.queryDeliveryAmount", ops::cityFee);
        s.route("ec/order/updateDeliveryOrderDetails", ops::editWaybill);
        s.route("ec/order/queryExpressCompanies", c -> Map.of("pageList", TradeOperations.EXPRESS_COMPANIES));
        s.register("XYECommerce.order.queryDeliveryAddressList", c -> Map.of("merchantDeliveryAddressList", ADDRESSES));
        return ops;
    }

    /** One package of an order: its goods (goods id → count) and waybill; shipped (logistics status 3) unless pending. */
    static class Pkg {
        long id;
        int num;
        /** A cycle order's period not shipped yet (logistics status 2). */
        boolean pending;
        final Map<Long, Integer> items = new LinkedHashMap<>();
        String company;
        String companyCode;
        String deliveryNo;
        long time;
    }

    static Map<Long, Integer> left(TradeOperations.Order o) {
        Map<Long, Integer> left = new LinkedHashMap<>(o.items);
        for (Pkg p : o.packages) {
            left.keySet().removeAll(p.items.keySet());
        }
        return left;
    }

    /**
     * Ships a package: the goods listed (deliveryOrderItemList, a split delivery) or all goods left.
     * Returns whether the order's goods are all shipped now.
     */
    static boolean ship(TradeOperations trade, TradeOperations.Order o, Call c) throws ApiError {
        Map<Long, Integer> left = left(o);
        Pkg p = new Pkg();
        JsonElement list = c.param().get("deliveryOrderItemList");
        if (o.cycleTypeName != null) {
            // a cycle order ships a period: the one asked for (deliveryOrderId), else the current one
            String id = c.param("deliveryOrderId");
            p = id != null ? pkg(o, id) : o.packages.get(currentPeriod(o) - 1);
            if (!p.pending) {
                throw new ApiError(TradeOperations.BAD_STATE, "该期已发货");
            }
        } else if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                long goodsId = Long.parseLong(Call.text(e.getAsJsonObject(), "itemId"));
                if (!left.containsKey(goodsId)) {
                    throw new ApiError(TradeOperations.BAD_STATE, "商品已发货或不在订单中");
                }
                p.items.put(goodsId, left.get(goodsId));
            }
        } else {
            p.items.putAll(left);
        }
        if (p.items.isEmpty()) {
            throw new ApiError(TradeOperations.BAD_STATE, "请选择要发货的商品");
        }
        String deliveryNo = c.param("deliveryNo");
        if (!"false".equals(c.param("isNeedLogistics")) && (deliveryNo == null || deliveryNo.trim().isEmpty())) {
            throw new ApiError(TradeOperations.BAD_STATE, "请输入物流单号");
        }
        if (!p.pending) {
            p.id = trade.nextId();
            p.num = o.packages.size() + 1;
            o.packages.add(p);
        }
        p.pending = false;
        p.company = c.param("deliveryCompanyName");
        p.companyCode = c.param("deliveryCompanyCode");
        p.deliveryNo = deliveryNo;
        p.time = System.currentTimeMillis();
        return o.cycleTypeName != null ? currentPeriod(o) > o.packages.size() : left.size() == p.items.size();
    }

    /** A cycle order's next period: a package of its goods waiting to be shipped. */
    static void period(TradeOperations trade, TradeOperations.Order o) {
        Pkg p = new Pkg();
        p.id = trade.nextId();
        p.num = o.packages.size() + 1;
        p.pending = true;
        p.items.putAll(o.items);
        o.packages.add(p);
    }

    /** The number of a cycle order's first period not shipped yet (one past the last once all are). */
    static int currentPeriod(TradeOperations.Order o) {
        int n = 1;
        while (n <= o.packages.size() && !o.packages.get(n - 1).pending) {
            n++;
        }
        return n;
    }

    static Map<String, Object> packageVo(TradeOperations trade, TradeOperations.Order o, Pkg p) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", p.id);
        vo.put("packageNum", p.num);
        vo.put("packageName", (o.cycleTypeName != null ? "第" + p.num + "期" : "包裹" + p.num));
        vo.put("logisticsStatus", p.pending ? 2 : 3);
        vo.put("packageStatus", p.pending ? 1 : 2);
        vo.put("deliveryTime", String.valueOf(p.time));
        vo.put("deliveryNo", p.deliveryNo);
        vo.put("deliveryCompanyName", p.company);
        if (p.companyCode != null) {
            vo.put("deliveryCompanyCode", p.companyCode);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : p.items.entrySet()) {
            items.add(goodsVo(trade, e.getKey(), e.getValue()));
        }
        vo.put("itemList", items);
        vo.put("keyValues", List.of(Map.of("key", "物流公司", "value", String.valueOf(p.company), "style", 0),
                Map.of("key", "物流单号", "value", String.valueOf(p.deliveryNo), "style", 0)));
        // 5: edit the waybill; 21: take the shipment back (its goods are shipped again); a cycle
        // order's period 22: shipped again with a new waybill (the page of each handles these)
        vo.put("operationList", p.pending ? List.of() : List.of(Map.of("operationType", 5, "name", "修改物流"),
                o.cycleTypeName == null ? Map.of("operationType", 21, "name", "回退发货") : Map.of("operationType", 22, "name", "重新发货")));
        return vo;
    }

    static Map<String, Object> goodsVo(TradeOperations trade, long goodsId, int num) {
        Map<String, Object> g = trade.goods.get(goodsId);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", goodsId);
        vo.put("itemId", goodsId);
        vo.put("skuId", goodsId * 10);
        vo.put("goodsTitle", g.get("title"));
        vo.put("imageUrl", String.valueOf(g.get("defaultImageUrl")));
        vo.put("skuNum", num);
        vo.put("skuAmount", g.get("salePrice"));
        vo.put("point", 0);
        return vo;
    }

    /** The shipping pages' data once the order has packages: the goods left and the packages. */
    static void decorateDeliveryDetail(TradeOperations trade, TradeOperations.Order o, Map<String, Object> detail) {
        List<Map<String, Object>> goodsLeft = new ArrayList<>();
        if (o.status == TradeOperations.WAIT_DELIVERY) {
            for (Map.Entry<Long, Integer> e : left(o).entrySet()) {
                goodsLeft.add(goodsVo(trade, e.getKey(), e.getValue()));
            }
        }
        detail.put("unDeliveryGoodsList", goodsLeft);
        if (!o.packages.isEmpty()) {
            List<Map<String, Object>> packages = new ArrayList<>();
            for (Pkg p : o.packages) {
                packages.add(packageVo(trade, o, p));
            }
            detail.put("logisticsOrderList", packages);
        }
    }

    /** The package shipped under a waybill (and company code, when one is given), or null. */
    static Pkg shippedUnder(TradeOperations.Order o, String deliveryNo, String companyCode) {
        for (Pkg p : o.packages) {
            if (p.deliveryNo != null && p.deliveryNo.equals(deliveryNo)
                    && (p.companyCode == null || companyCode == null || p.companyCode.equals(companyCode))) {
                return p;
            }
        }
        return null;
    }

    static Pkg pkg(TradeOperations.Order o, String id) throws ApiError {
        for (Pkg p : o.packages) {
            if (String.valueOf(p.id).equals(id)) {
                return p;
            }
        }
        throw new ApiError(TradeOperations.NOT_FOUND, "包裹不存在");
    }

    /** A package shipped again under a new waybill (the order's waybill follows its latest package). */
    private Object reship(Call c) throws ApiError {
        TradeOperations.Merchant m = trade.merchant(c);
        synchronized (m) {
            TradeOperations.Order o = trade.order(m, null, c.require("orderNo"));
            Pkg p = pkg(o, c.require("deliveryId"));
            String deliveryNo = c.param("deliveryNo");
            if (deliveryNo == null || deliveryNo.trim().isEmpty()) {
                throw new ApiError(TradeOperations.BAD_STATE, "请输入物流单号");
            }
            waybill(o, p, c.param("deliveryCompanyName"), c.param("deliveryCompanyCode"), deliveryNo.trim());
            return Map.of("success", true);
        }
    }

    /** A shipped package taken back (回退发货): its goods are to be shipped again and the order waits for delivery. */
    private Object takeBack(Call c) throws ApiError {
        TradeOperations.Merchant m = trade.merchant(c);
        synchronized (m) {
            TradeOperations.Order o = trade.order(m, null, c.require("orderNo"));
            Pkg p = pkg(o, c.require("deliveryId"));
            if (o.cycleTypeName != null || o.status != TradeOperations.WAIT_DELIVERY && o.status != TradeOperations.DELIVERED) {
                throw new ApiError(TradeOperations.BAD_STATE, "该包裹不能回退发货");
            }
            o.packages.remove(p);
            for (int i = 0; i < o.packages.size(); i++) {
                o.packages.get(i).num = i + 1;
            }
            o.status = TradeOperations.WAIT_DELIVERY;
            Pkg last = o.packages.isEmpty() ? null : o.packages.get(o.packages.size() - 1);
            o.deliveryCompany = last == null ? null : last.company;
            o.deliveryCompanyCode = last == null ? null : last.companyCode;
            o.deliveryNo = last == null ? null : last.deliveryNo;
            return Map.of("success", true);
        }
    }

    /** A package's waybill edited (id: the package); with logistics (isNeedLogistics 1) it needs a company and number. */
    private Object editWaybill(Call c) throws ApiError {
        TradeOperations.Merchant m = trade.merchant(c);
        synchronized (m) {
            TradeOperations.Order o = trade.order(m, null, c.require("orderNo"));
            Pkg p = pkg(o, c.require("id"));
            String deliveryNo = c.param("deliveryNo");
            boolean logistics = !"0".equals(c.param("isNeedLogistics"));
            if (logistics && (c.param("deliveryCompanyName") == null || deliveryNo == null || deliveryNo.trim().isEmpty())) {
                throw new ApiError(TradeOperations.BAD_STATE, "请选择快递公司并输入物流单号");
            }
            waybill(o, p, logistics ? c.param("deliveryCompanyName") : null, c.param("deliveryCompanyCode"),
                    logistics ? deliveryNo.trim() : null);
            return Map.of("success", true);
        }
    }

    static void waybill(TradeOperations.Order o, Pkg p, String company, String companyCode, String deliveryNo) {
        if (company != null) {
            p.company = company;
            p.companyCode = companyCode;
        }
        p.deliveryNo = deliveryNo;
        p.time = System.currentTimeMillis();
        if (p == o.packages.get(o.packages.size() - 1)) {
            o.deliveryCompany = p.company;
            o.deliveryCompanyCode = p.companyCode;
            o.deliveryNo = p.deliveryNo;
            o.deliveryTime = p.time;
        }
    }

    /** The order list's time filter (createTimeRange: the picked day counts; the widest counts). */
    static boolean inTimeRange(TradeOperations.Order o, JsonObject query) {
        JsonElement range = query.get("createTimeRange");
        if (range == null || !range.isJsonArray() || range.getAsJsonArray().size() == 0) {
            return true;
        }
        long days = 0;
        for (JsonElement e : range.getAsJsonArray()) {
            days = Math.max(days, e.getAsLong());
        }
        return o.createTime >= System.currentTimeMillis() - days * DAY;
    }

    /**
     * The order details' parts of this file: with refund requests, the goods rows (style -1) carry
     * each goods' open or handled request (its after-sales row opens the request).
     */
    static void decorateDetail(TradeOperations.Order o, Map<String, Object> vo) {
        long shipped = o.packages.stream().filter(p -> !p.pending).count();
        if (o.cycleTypeName != null ? shipped > 0 : o.packages.size() > 1 || !o.packages.isEmpty() && !left(o).isEmpty()) {
            // shipped in packages (a cycle order: a period shipped): the package row (style -10) opens the packages
            // page, the package tip (message type 2) the packages page or a cycle order's periods page
            Map<String, Object> delivery = new LinkedHashMap<>((Map<String, Object>) vo.get("deliveryDetail"));
            delivery.put("splitPackage", true);
            vo.put("deliveryDetail", delivery);
            vo.put("splitPackage", true);
            List<Map<String, Object>> rows = new ArrayList<>((List<Map<String, Object>>) vo.get("keyValues"));
            rows.add(Map.of("key", "包裹", "value", "共" + o.packages.size() + "个包裹", "style", -10));
            vo.put("keyValues", rows);
            vo.put("logisticsMessage", o.cycleTypeName != null ? "已发货" + shipped + "期，共" + o.packages.size() + "期"
                    : "订单已分" + o.packages.size() + "个包裹发货");
            vo.put("logisticsMessageType", 2);
        }
        // the price page's amounts: each line's amount after the merchant's changes, no freight
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Object item : (List<?>) vo.get("itemList")) {
            Map<String, Object> line = new LinkedHashMap<>((Map<String, Object>) item);
            long goodsId = Long.parseLong(String.valueOf(line.get("id")));
            BigDecimal amount = lineAmount(o, goodsId, (BigDecimal) line.get("skuAmount"));
            line.put("operationAmount", amount);
            line.put("baseDiscountInfo", Map.of("merchantDiscountAmount", BigDecimal.ZERO));
            line.put("itemKeyValues", Map.of("key", "商品金额", "value", "¥" + amount, "content", List.of()));
            lines.add(line);
        }
        vo.put("itemList", lines);
        vo.put("operationAmount", o.amount);
        vo.put("deliveryPaymentAmount", BigDecimal.ZERO);
        vo.put("deliveryDiscountAmount", BigDecimal.ZERO);
        vo.put("unchangeDeliveryAmount", BigDecimal.ZERO);
        if (!o.rights.isEmpty()) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object item : (List<?>) vo.get("itemList")) {
                Map<String, Object> line = new LinkedHashMap<>((Map<String, Object>) item);
                for (TradeOperations.Rights r : o.rights.values()) {
                    if (String.valueOf(r.goodsId).equals(String.valueOf(line.get("id")))) {
                        line.put("rightsStatus", r.status);
                        line.put("rightsStatusName", RightsOperations.STATES[r.status]);
                        line.put("rightsOrderId", r.id);
                    }
                }
                items.add(line);
            }
            vo.put("itemList", items);
            List<Map<String, Object>> rows = new ArrayList<>((List<Map<String, Object>>) vo.get("keyValues"));
            rows.add(0, Map.of("key", "订单编号", "value", String.valueOf(o.orderNo), "style", -1));
            vo.put("keyValues", rows);
        }
    }

    static BigDecimal lineAmount(TradeOperations.Order o, long goodsId, BigDecimal price) {
        return price.multiply(BigDecimal.valueOf(o.items.get(goodsId))).add(o.priceChanges.getOrDefault(goodsId, BigDecimal.ZERO));
    }

    /**
     * The merchant changes the price of an unpaid order's goods lines (updatedAmount: + raises,
     * - lowers the line); no line may go below zero. The order's amount follows.
     */
    private Object updateAmount(Call c) throws ApiError {
        TradeOperations.Merchant m = trade.merchant(c);
        synchronized (m) {
            TradeOperations.Order o = trade.order(m, null, c.require("orderNo"));
            if (o.status != TradeOperations.WAIT_PAY) {
                throw new ApiError(TradeOperations.BAD_STATE, "订单" + TradeOperations.STATUS_NAMES[o.status] + "，不能改价");
            }
            Map<Long, BigDecimal> changes = new LinkedHashMap<>();
            JsonElement list = c.param().get("updatedItemList");
            for (JsonElement e : list == null || !list.isJsonArray() ? new com.google.gson.JsonArray() : list.getAsJsonArray()) {
                long goodsId = Long.parseLong(Call.text(e.getAsJsonObject(), "itemId"));
                String change = Call.text(e.getAsJsonObject(), "updatedAmount");
                if (!o.items.containsKey(goodsId)) {
                    throw new ApiError(TradeOperations.NOT_FOUND, "商品不在订单中");
                }
                BigDecimal price = (BigDecimal) trade.goods.get(goodsId).get("salePrice");
                BigDecimal now = lineAmount(o, goodsId, price).add(change == null ? BigDecimal.ZERO : new BigDecimal(change));
                if (now.signum() < 0) {
                    throw new ApiError(TradeOperations.BAD_STATE, "改价后金额不能小于0");
                }
                changes.put(goodsId, change == null ? BigDecimal.ZERO : new BigDecimal(change));
            }
            for (Map.Entry<Long, BigDecimal> e : changes.entrySet()) {
                o.priceChanges.merge(e.getKey(), e.getValue(), BigDecimal::add);
                o.amount = o.amount.add(e.getValue());
            }
            return Map.of("success", true);
        }
    }

    /** An order's packages as "goods ids:waybill", in shipping order (for the tests and runs). */
    public List<String> packages(long merchantWid, long orderNo) {
        TradeOperations.Merchant m = trade.merchants.get(merchantWid);
        List<String> list = new ArrayList<>();
        synchronized (m) {
            for (Pkg p : m.orders.get(orderNo).packages) {
                list.add(p.items.keySet() + ":" + p.deliveryNo);
            }
        }
        return list;
    }

    /** An order placed some days ago (orders are placed now; the time filter's test and runs need older ones). */
    public void placedDaysAgo(long merchantWid, long orderNo, int days) {
        TradeOperations.Merchant m = trade.merchants.get(merchantWid);
        synchronized (m) {
            m.orders.get(orderNo).createTime -= days * DAY;
        }
    }
}
