package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the small store's order filters beyond the
 * list's tabs, delivery in packages, re-delivery, waybill edits, city delivery and price changes
 * (XYECommerce.order.* and the ec/order paths of those screens), on TradeOperations' stored orders.
 */
public class DeliveryOperations {
    static final long DAY = 24L * 60 * 60 * 1000;

    /** The filter page's order-time choices: placed within the last N days. */
    static final List<Map<String, Object>> TIME_RANGES = List.of(Map.of("name", "今天", "value", 1),
            Map.of("name", "近7天", "value", 7), Map.of("name", "近30天", "value", 30));

    private final TradeOperations trade;

    private DeliveryOperations(TradeOperations trade) {
        this.trade = trade;
    }

    static DeliveryOperations install(BackendServer s, TradeOperations trade) {
        DeliveryOperations ops = new DeliveryOperations(trade);
        return ops;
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

    /** An order placed some days ago (orders are placed now; the time filter's test and runs need older ones). */
    public void placedDaysAgo(long merchantWid, long orderNo, int days) {
        TradeOperations.Merchant m = trade.merchants.get(merchantWid);
        synchronized (m) {
            m.orders.get(orderNo).createTime -= days * DAY;
        }
    }
}
