package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the small store's after-sales list and
 * detail and the detail's buttons (XYECommerce.rights.*), on TradeOperations' stored refund
 * requests. The app's repository for them was missing, so the operation names are the stand-in's.
 * A request is open (1) until refused (2) or agreed (3); an open one offers 同意退款 (1) and
 * 拒绝退款 (5). The detail's entryDisagreeRightsPage is the store's after-sales pages setting
 * (Merchant.rightsPages, off unless set): off, 同意退款 confirms and refunds in place; on, both go
 * to their own pages (拒绝退款 to the refuse page).
 */
public class RightsOperations {
    static final String[] STATES = {"", "待商家处理", "商家已拒绝", "退款成功"};

    private final TradeOperations trade;

    private RightsOperations(TradeOperations trade) {
        this.trade = trade;
    }

    static RightsOperations install(BackendServer s, TradeOperations trade) {
        RightsOperations ops = new RightsOperations(trade);
        s.register("XYECommerce.rights.queryRightsList", ops::list);
        s.register("XYECommerce.rights.queryRightsDetail", ops::detail);
        s.register("XYECommerce.rights.agreeRights", ops::agree);
        return ops;
    }

    private Map<String, Object> rightsVo(TradeOperations.Order o, TradeOperations.Rights r) {
        Map<String, Object> goods = trade.goods.get(r.goodsId);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", r.id);
        vo.put("orderNo", o.orderNo);
        vo.put("rightsType", 1);
        vo.put("rightsTypeLabel", "仅退款");
        vo.put("rightsStatus", r.status);
        vo.put("actualRightsStatus", r.status);
        vo.put("rightsStatusName", STATES[r.status]);
        vo.put("refundAmount", r.amount);
        vo.put("refundMethod", 0);
        vo.put("goodTitle", goods.get("title"));
        vo.put("skuNum", r.num);
        vo.put("operationList", r.status == 1 ? List.of(Map.of("operationType", 1, "name", "同意退款"),
                Map.of("operationType", 5, "name", "拒绝退款")) : List.of());
        return vo;
    }

    /** The merchant's refund requests, latest first; by state (rightsStatus) and by number (keyword). */
    private Object list(Call c) throws ApiError {
        TradeOperations.Merchant m = trade.merchant(c);
        String state = c.param("rightsStatus");
        String keyword = c.param("keyword");
        List<Map<String, Object>> page = new ArrayList<>();
        synchronized (m) {
            for (TradeOperations.Order o : m.orders.values()) {
                for (TradeOperations.Rights r : o.rights.values()) {
                    if ((state == null || state.equals(String.valueOf(r.status)))
                            && (keyword == null || String.valueOf(r.id).contains(keyword) || String.valueOf(o.orderNo).contains(keyword))) {
                        page.add(0, rightsVo(o, r));
                    }
                }
            }
        }
        int total = page.size();
        if (c.param("pageNum") != null && !"1".equals(c.param("pageNum"))) {
            page.clear();
        }
        return Map.of("pageList", page, "totalCount", total);
    }

    private TradeOperations.Order orderOf(TradeOperations.Merchant m, long rightsId) throws ApiError {
        for (TradeOperations.Order o : m.orders.values()) {
            if (o.rights.containsKey(rightsId)) {
                return o;
            }
        }
        throw new ApiError(TradeOperations.NOT_FOUND, "售后单不存在");
    }

    /** One request as the after-sales detail shows it; refusing goes through the refuse page. */
    private Object detail(Call c) throws ApiError {
        TradeOperations.Merchant m = trade.merchant(c);
        synchronized (m) {
            long id = Long.parseLong(c.require("rightsId"));
            TradeOperations.Order o = orderOf(m, id);
            TradeOperations.Rights r = o.rights.get(id);
            Map<String, Object> goods = trade.goods.get(r.goodsId);
            Map<String, Object> vo = rightsVo(o, r);
            vo.put("refundAmount", r.amount.doubleValue());
            vo.put("refundBalance", BigDecimal.ZERO);
            vo.put("entryDisagreeRightsPage", m.rightsPages);
            vo.put("flagRank", o.flagRank);
            vo.put("goods", Map.of("goodsTitle", goods.get("title"), "imageUrl", "", "skuName", "", "skuNum", r.num,
                    "orderItemId", r.goodsId));
            List<Map<String, Object>> rows = new ArrayList<>();
            rows.add(Map.of("key", "退款金额", "value", "¥" + r.amount, "style", 0));
            rows.add(Map.of("key", "订单编号", "value", String.valueOf(o.orderNo), "style", 0));
            if (r.refusedReason != null) {
                rows.add(Map.of("key", "拒绝原因", "value", r.refusedReason, "style", 0));
            }
            vo.put("keyValueInfo", Map.of("keyValues", rows));
            return vo;
        }
    }

    private Object agree(Call c) throws ApiError {
        TradeOperations.Merchant m = trade.merchant(c);
        synchronized (m) {
            long id = Long.parseLong(c.require("id"));
            TradeOperations.Rights r = orderOf(m, id).rights.get(id);
            if (r.status != 1) {
                throw new ApiError(TradeOperations.BAD_STATE, "该售后已处理");
            }
            r.status = 3;
            return Map.of("success", true);
        }
    }
}
