package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the merchant's departments (regions,
 * branches and store groups) that a live coupon can be limited to, as livestreamingsdk's coupon
 * area dialog (AreaSelectDialog) asks for them one level at a time, with the fields of the app's
 * DepartmentVo / DepartmentTreeNodeVo. The operation's name, WMLive.coupon.getDepartmentTree, is
 * the stand-in's: the app's API for it was missing. Each merchant starts from the same small
 * organisation; an unknown department has no departments under it.
 */
public class CouponAreaOperations {

    /** parent id ("" for the top) -> its departments, id and name, per merchant. */
    private final Map<String, Map<String, List<String[]>>> merchants = new LinkedHashMap<>();

    static CouponAreaOperations install(BackendServer s) {
        CouponAreaOperations ops = new CouponAreaOperations();
        s.register("WMLive.coupon.getDepartmentTree", ops::tree);
        return ops;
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
