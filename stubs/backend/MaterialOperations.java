package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the material center's marketing materials
 * (ec/guideCommon/*), as smallstoremarket's material list calls them, with the fields of
 * MaterialListVO. No material center publishes here, so "_stub/material/add" stands for the
 * merchant publishing a material of a type (activity, picture-and-text, store page). The list
 * pages through the shop's materials of the asked type, newest first; a material's share info
 * gives its H5 page (on this server), its poster and the guider who shares it.
 */
public class MaterialOperations {
    public static final String MATERIAL_NOT_FOUND = "1010930400001";

    private final Map<String, Map<Long, Map<String, Object>>> shops = new LinkedHashMap<>();
    private long nextId = 560001;

    static MaterialOperations install(BackendServer s) {
        MaterialOperations ops = new MaterialOperations();
        s.route("ec/guideCommon/queryMaterialRecommendInfo", ops::list);
        s.route("ec/guideCommon/shareMaterialInfo", ops::share);
        s.route("_stub/material/add", ops::add);
        return ops;
    }

    private synchronized Map<Long, Map<String, Object>> materials(String shop) {
        return shops.computeIfAbsent(shop, k -> new LinkedHashMap<>());
    }

    private synchronized Object add(Call c) throws ApiError {
        Map<String, Object> m = new LinkedHashMap<>();
        long id = nextId++;
        m.put("materialId", id);
        m.put("urlId", id);
        m.put("type", Integer.parseInt(c.require("type")));
        m.put("title", c.require("title"));
        m.put("description", c.param("description"));
        m.put("imgUrl", c.server.baseUrl() + "material/" + id + ".png");
        m.put("urlCategory", c.param("urlCategory"));
        m.put("urlSubCategory", c.param("urlSubCategory"));
        m.put("isDeleted", false);
        materials(GoodsOperations.shop(c)).put(id, m);
        return m;
    }

    private synchronized Object list(Call c) throws ApiError {
        String type = c.param("type");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> m : materials(GoodsOperations.shop(c)).values()) {
            if (type == null || String.valueOf(m.get("type")).equals(type)) {
                found.add(0, m);
            }
        }
        int pageIndex = c.param("pageIndex") == null ? 1 : Integer.parseInt(c.param("pageIndex"));
        int pageSize = c.param("pageSize") == null ? 10 : Integer.parseInt(c.param("pageSize"));
        int from = Math.min(found.size(), (pageIndex - 1) * pageSize);
        int to = Math.min(found.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNum", pageIndex);
        page.put("totalCount", found.size());
        page.put("pageList", new ArrayList<>(found.subList(from, to)));
        return page;
    }

    private synchronized Object share(Call c) throws ApiError {
        Map<String, Object> m = materials(GoodsOperations.shop(c)).get(Long.valueOf(c.require("materialId")));
        if (m == null) {
            throw new ApiError(MATERIAL_NOT_FOUND, "素材不存在");
        }
        String guider = String.valueOf(c.session().account.wid);
        String page = c.server.baseUrl() + "h5/material/" + m.get("materialId") + "?guiderWid=" + guider;
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("materialId", m.get("materialId"));
        vo.put("urlId", m.get("urlId"));
        vo.put("urlCategory", m.get("urlCategory"));
        vo.put("urlSubCategory", m.get("urlSubCategory"));
        vo.put("title", m.get("title"));
        vo.put("description", m.get("description"));
        vo.put("imgUrl", m.get("imgUrl"));
        vo.put("officialAccountUrl", page);
        vo.put("officialAccountBillUrl", c.server.baseUrl() + "poster/material/" + m.get("materialId") + "/h5.png");
        vo.put("guiderWid", guider);
        vo.put("guiderPicUrl", c.server.baseUrl() + "poster/material/" + m.get("materialId") + "/guider-" + guider + ".png");
        return vo;
    }
}
