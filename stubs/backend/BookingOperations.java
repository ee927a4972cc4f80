package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the shop's booking (reservation) orders,
 * as smallstoremarket's booking list calls them (ec/reserve/*), with the fields of
 * BookingOrderListVO. No customer app books here, so "_stub/reserve/add" stands for a customer
 * booking a visit: the order starts waiting for the customer (status 0). The list pages through
 * the orders matching status / userPhone / reserveOrderId, by day and time, and groups each page's
 * orders by day (count is the day's matching orders). Operation 1 confirms the customer came to
 * the store, once, from status 0.
 */
public class BookingOperations {
    public static final String ORDER_NOT_FOUND = "1010930300001";
    public static final String ORDER_CHANGED = "1010930300002";
    public static final int WAITING = 0;
    public static final int ARRIVED = 1;
    public static final int OPERATE_TO_STORE = 1;

    private final Map<String, Map<Long, Order>> shops = new LinkedHashMap<>();
    private long nextId = 880001;

    public static class Order {
        public long reserveOrderId;
        public int status;
        public String reserveTitle;
        public String userNickname;
        public String userPhone;
        /** The day, yyyy-MM-dd. */
        public String date;
        /** The time of day, HH:mm-HH:mm. */
        public String period;
        public String guideName;

        Map<String, Object> vo() {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("reserveOrderId", reserveOrderId);
            vo.put("status", status);
            vo.put("statusName", status == WAITING ? "待到店" : "已到店");
            vo.put("reserveTitle", reserveTitle);
            vo.put("userNickname", userNickname);
            vo.put("userPhone", userPhone);
            vo.put("reserveTime", date);
            vo.put("reservePeriodTime", date + " " + period);
            vo.put("guideName", guideName);
            return vo;
        }
    }

    static BookingOperations install(BackendServer s) {
        BookingOperations ops = new BookingOperations();
        s.route("ec/reserve/queryReserveOrderList", ops::list);
        s.route("ec/reserve/operateReserveOrder", ops::operate);
        s.route("_stub/reserve/add", ops::add);
        return ops;
    }

    /** The shop's booking orders, by id. */
    public synchronized Map<Long, Order> orders(String shop) {
        return shops.computeIfAbsent(shop, k -> new LinkedHashMap<>());
    }

    private synchronized Object add(Call c) throws ApiError {
        Order order = new Order();
        order.reserveOrderId = nextId++;
        order.reserveTitle = c.require("reserveTitle");
        order.userNickname = c.param("userNickname");
        order.userPhone = c.require("userPhone");
        order.date = c.require("date");
        order.period = c.require("period");
        order.guideName = c.param("guideName");
        orders(GoodsOperations.shop(c)).put(order.reserveOrderId, order);
        return order.vo();
    }

    private synchronized Object list(Call c) throws ApiError {
        String status = c.param("status");
        String phone = c.param("userPhone");
        String id = c.param("reserveOrderId");
        List<Order> found = new ArrayList<>();
        for (Order o : orders(GoodsOperations.shop(c)).values()) {
            if ((status == null || Integer.parseInt(status) == o.status)
                    && (phone == null || phone.equals(o.userPhone))
                    && (id == null || Long.parseLong(id) == o.reserveOrderId)) {
                found.add(o);
            }
        }
        found.sort((a, b) -> (a.date + a.period).compareTo(b.date + b.period));
        int pageIndex = c.param("pageIndex") == null ? 1 : Integer.parseInt(c.param("pageIndex"));
        int pageSize = c.param("pageSize") == null ? 10 : Integer.parseInt(c.param("pageSize"));
        int from = Math.min(found.size(), (pageIndex - 1) * pageSize);
        int to = Math.min(found.size(), from + pageSize);
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Order o : found.subList(from, to)) {
            Map<String, Object> group = groups.get(o.date);
            if (group == null) {
                group = new LinkedHashMap<>();
                group.put("date", o.date);
                group.put("count", found.stream().filter(x -> x.date.equals(o.date)).count());
                group.put("dateTitle", o.date);
                group.put("reserveOrderList", new ArrayList<Object>());
                groups.put(o.date, group);
            }
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) group.get("reserveOrderList");
            list.add(o.vo());
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNum", pageIndex);
        page.put("totalCount", found.size());
        page.put("pageList", new ArrayList<>(groups.values()));
        return page;
    }

    private synchronized Object operate(Call c) throws ApiError {
        Order order = orders(GoodsOperations.shop(c)).get(Long.valueOf(c.require("reserveOrderId")));
        if (order == null) {
            throw new ApiError(ORDER_NOT_FOUND, "预约单不存在");
        }
        if (!String.valueOf(OPERATE_TO_STORE).equals(c.require("operateType")) || order.status != WAITING) {
            throw new ApiError(ORDER_CHANGED, "预约单状态已变更");
        }
        order.status = ARRIVED;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("reserveOrderId", order.reserveOrderId);
        result.put("status", order.status);
        return result;
    }
}
