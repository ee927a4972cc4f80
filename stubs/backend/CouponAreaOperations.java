package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): what a live coupon can be limited to, as
 * livestreamingsdk's coupon dialogs ask for it: the merchant's departments (regions, branches and
 * store groups), one level at a time for the area dialog (AreaSelectDialog; the fields of the app's
 * DepartmentVo / DepartmentTreeNodeVo), and the merchant's stores, page by page for the store
 * dialog (StoreCouponDialog; StoreInfoPageVo / StoreInfoVo), the stores MerchantOperations keeps.
 * The operations' names, WMLive.coupon.getDepartmentTree and WMLive.coupon.getStoreList, are the
 * stand-in's: the app's API for them was missing. Each merchant starts from the same small
 * organisation; an unknown department has no departments under it.
 */
public class CouponAreaOperations {

    /** parent id ("" for the top) -> its departments, id and name, per merchant. */
    private final Map<String, Map<String, List<String[]>>> merchants = new LinkedHashMap<>();

    private BackendServer server;

    static CouponAreaOperations install(BackendServer s) {
        CouponAreaOperations ops = new CouponAreaOperations();
        ops.server = s;
        s.register("WMLive.coupon.getDepartmentTree", ops::tree);
        s.register("WMLive.coupon.getStoreList", ops::stores);
        return ops;
    }

    /** param {pid, pageIndex, pageSize}: page pageIndex (from 1) of the merchant's stores. */
    private Object stores(Call c) throws ApiError {
        MerchantOperations.Merchant merchant = null;
        for (MerchantOperations.Merchant m : server.merchants().of(c.session().account)) {
            if (merchant == null || String.valueOf(m.pid).equals(c.param("pid"))) {
                merchant = m;
            }
        }
        List<MerchantOperations.Store> all = merchant.stores;
        int size = c.param("pageSize") == null ? MerchantOperations.PAGE_SIZE : Integer.parseInt(c.param("pageSize"));
        int page = c.param("pageIndex") == null ? 1 : Math.max(1, Integer.parseInt(c.param("pageIndex")));
        int from = Math.min(all.size(), (page - 1) * size);
        List<Map<String, Object>> results = new ArrayList<>();
        for (MerchantOperations.Store store : all.subList(from, Math.min(all.size(), from + size))) {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("bindStoreId", String.valueOf(store.storeId));
            vo.put("storeName", store.storeName);
            vo.put("isHeadStore", store.isHead ? 1 : 0);
            vo.put("storeStatus", String.valueOf(store.storeStat));
            results.add(vo);
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("totalCount", all.size());
        vo.put("results", results);
        return vo;
    }

    private synchronized Map<String, List<String[]>> organisation(String shop) {
        return merchants.computeIfAbsent(shop, k -> {
            Map<String, List<String[]>> o = new LinkedHashMap<>();
            o.put("", List.of(new String[]{"10", "华东大区"}, new String[]{"20", "华南大区"}));
            o.put("10", List.of(new String[]{"1010", "上海分部"}, new String[]{"1020", "杭州分部"}));
            o.put("20", List.<String[]>of(new String[]{"2010", "广州分部"}));
            o.put("1010", List.of(new String[]{"101010", "浦东门店组"}, new String[]{"101020", "静安门店组"}));
            o.put("101010", List.<String[]>of(new String[]{"10101001", "陆家嘴店"}));
            return o;
        });
    }

    private Object tree(Call c) throws ApiError {
        c.session();
        String parent = c.param("parentDepartmentId");
        List<Map<String, Object>> nodes = new ArrayList<>();
        for (String[] d : organisation(GoodsOperations.shop(c)).getOrDefault(parent == null ? "" : parent, List.of())) {
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("departmentId", d[0]);
            node.put("departmentName", d[1]);
            nodes.add(node);
        }
        Map<String, Object> tree = new LinkedHashMap<>();
        tree.put("nodes", nodes);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("departmentTree", tree);
        return vo;
    }
}
