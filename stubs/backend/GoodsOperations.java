package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the small store's goods, as the models of
 * smallstoregoods call them on kaleidoProcess/getResultByKaleido (ECApp.goods.*), with the fields
 * of the app's GGoodsVO, GoodsInfoVO, SkuVO and GoodsCategoryVO. Goods are kept per shop (the
 * request's pid, else the account's wid): what is added is listed, changed and deleted.
 * isPutAway 0 is on the shelf, 1 off it; the list's goodsStatus -1 is all, 0 on the shelf, 1 off
 * it, 2 sold out. The add/edit page's freight template (one default, 全国包邮) and delivery types
 * (ids 1 and 2, of types 1 and 2) are the stand-in's (ECApp.goods.queryFreightTemplate,
 * queryDeliveryType: the app does not name these operations); the edit page's same-city freight
 * template (ECApp.goods.queryCityFreightTemplate, a name of the stand-in too) is none.
 */
public class GoodsOperations {
    public static final String GOODS_NOT_FOUND = "1010930100001";
    public static final String GOODS_INVALID = "1010930100002";
    /** The category tree every shop picks from: id → title, and each top category's children. */
    public final Map<Long, String> categories = new LinkedHashMap<>();
    public final Map<Long, List<Long>> subCategories = new LinkedHashMap<>();

    private final Map<String, Map<Long, Goods>> shops = new LinkedHashMap<>();
    private long nextGoodsId = 500001;
    private long nextSkuId = 600001;

    public static class Sku {
        public long skuId;
        public BigDecimal salePrice;
        public int availableStockNum;
        /** The spec values' key and name ("红色/S") as the app sends them. */
        public String skuAttrKey;
        public String skuAttrValueNameList;
        public BigDecimal costPrice;
        public BigDecimal originalPrice;
    }

    public static class Goods {
        public long goodsId;
        public String title;
        public List<String> goodsImageUrl = new ArrayList<>();
        public List<String> goodsDescImageList = new ArrayList<>();
        public String goodsDesc;
        public Long categoryId;
        public int isPutAway;
        public int isMultiSku;
        public List<Sku> skuList = new ArrayList<>();
        /** The specs and values picked (the app's selectedSaleAttrList), given back to the edit page. */
        public JsonElement selectedSaleAttrList;
        public final long createTime = System.currentTimeMillis();

        int stock() {
            int sum = 0;
            for (Sku s : skuList) {
                sum += s.availableStockNum;
            }
            return sum;
        }

        BigDecimal price(boolean max) {
            BigDecimal p = null;
            for (Sku s : skuList) {
                if (s.salePrice != null && (p == null || (max ? s.salePrice.compareTo(p) > 0 : s.salePrice.compareTo(p) < 0))) {
                    p = s.salePrice;
                }
            }
            return p;
        }

        /** GGoodsVO, the row of the goods list (needPutAway: the shelf action the goods offers). */
        Map<String, Object> listVo() {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("goodsId", goodsId);
            vo.put("title", title);
            vo.put("defaultImageUrl", goodsImageUrl.isEmpty() ? null : goodsImageUrl.get(0));
            vo.put("isPutAway", isPutAway);
            vo.put("needPutAway", isPutAway == 0 ? 1 : 0);
            vo.put("availableStockNum", stock());
            vo.put("minSalePrice", price(false));
            vo.put("maxSalePrice", price(true));
            vo.put("isMultiSku", isMultiSku);
            return vo;
        }
    }

    GoodsOperations() {
        category(1001L, "食品", null);
        category(1101L, "零食", 1001L);
        category(1102L, "饮料", 1001L);
        category(1002L, "服饰", null);
        category(1201L, "上衣", 1002L);
        category(1202L, "裤装", 1002L);
    }

    static GoodsOperations install(BackendServer s) {
        GoodsOperations ops = new GoodsOperations();
        s.register("ECApp.goods.queryGoodsList", ops::list);
        s.register("ECApp.goods.updatePutAway", ops::putAway);
        s.register("ECApp.goods.deleteGoods", ops::delete);
        s.register("ECApp.goods.addGoods", ops::add);
        s.register("ECApp.goods.updateGoods", ops::update);
        s.register("ECApp.goods.queryGoodsDetail", ops::detail);
        s.register("ECApp.goods.queryGoods", c -> ops.find(c, c.require("goodsId")).listVo());
        s.register("ECApp.goods.queryShortUrl", ops::shortUrl);
        s.register("ECApp.goods.queryStockAndPrice", ops::stockAndPrice);
        s.register("XYECommerce.stock.querySingleProductListWithPage", ops::stockList);
        s.register("XYECommerce.stock.queryStoreStockListWithPage", ops::storeStockList);
        s.register("ECApp.goods.updateSkuPriceAndStock", ops::savePriceAndStock);
        s.register("ECApp.goods.queryCategoryList", c -> Map.of("categoryList", ops.categoryList(null)));
        s.register("ECApp.goods.querySubCategoryList", c -> Map.of("categoryList", ops.categoryList(Long.valueOf(c.require("categoryId")))));
        s.register("ECApp.goods.queryScreenData", c -> Map.of("mergeScreenList", ops.screenList()));
        s.register("ECApp.goods.queryScreenTwoLevelData", ops::screenTwoLevel);
        s.register("ECApp.share.getSharePosterInfo", ops::sharePoster);
        s.register("ECApp.goods.queryFreightTemplate", c -> Map.of("defaultFreightTemplate",
                Map.of("templateId", 1L, "templateName", "全国包邮")));
        s.register("ECApp.goods.queryCityFreightTemplate", c -> Map.of());
        s.register("ECApp.goods.queryDeliveryType", c -> Map.of("deliveryTypeList", List.of(
                Map.of("deliveryId", 1L, "deliveryType", 1), Map.of("deliveryId", 2L, "deliveryType", 2))));
        ops.installSaleAttrs(s);
        RetailGoodsOperations.install(s, ops);
        return ops;
    }

    private void category(Long id, String title, Long parent) {
        categories.put(id, title);
        if (parent == null) {
            subCategories.put(id, new ArrayList<>());
        } else {
            subCategories.get(parent).add(id);
        }
    }

    private List<Map<String, Object>> categoryList(Long parent) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Long id : parent == null ? subCategories.keySet() : subCategories.getOrDefault(parent, List.of())) {
            list.add(Map.of("categoryId", id, "title", categories.get(id)));
        }
        return list;
    }

    /** The goods list's filters: the category group and its categories (type 1, by id, with their names). */
    private List<Object> screenList() {
        List<Object> list = new ArrayList<>();
        list.add(Map.of("title", "商品分类"));
        for (Long id : subCategories.keySet()) {
            list.add(Map.of("type", 1, "id", id, "title", categories.get(id)));
        }
        return list;
    }

    /** param {type, id} → the category's sub-categories as {id, parentId, title}. */
    private Object screenTwoLevel(Call c) throws ApiError {
        Long parent = Long.valueOf(c.require("id"));
        List<Map<String, Object>> subs = new ArrayList<>();
        for (Long id : subCategories.getOrDefault(parent, List.of())) {
            subs.add(Map.of("id", id, "parentId", parent, "title", categories.get(id)));
        }
        return Map.of("subConditionList", subs);
    }

    /**
     * param {scene, bizId, waterMarkCode, ...} → the share poster of a goods (scene "goods", bizId
     * its id): the H5 link, its QR code and the poster pictures for the H5 page and the mini program.
     */
    private synchronized Object sharePoster(Call c) throws ApiError {
        String scene = c.require("scene");
        String bizId = c.require("bizId");
        if ("goods".equals(scene)) {
            find(c, bizId);
        }
        String base = c.server.baseUrl() + "poster/" + scene + "/" + bizId;
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("h5Url", c.server.baseUrl() + "h5/" + scene + "/" + bizId);
        vo.put("h5QrCode", base + "/h5-qr.png");
        vo.put("xcxQrCode", base + "/xcx-qr.png");
        vo.put("h5WaterMarkUrl", base + "/h5.png");
        vo.put("xcxWaterMarkUrl", base + "/xcx.png");
        return vo;
    }

    static String shop(Call c) throws ApiError {
        String pid = c.param("pid");
        return pid != null ? pid : String.valueOf(c.session().account.wid);
    }

    /** The shop's goods, in the order they were added. */
    public synchronized Map<Long, Goods> goods(String shop) {
        return shops.computeIfAbsent(shop, k -> new LinkedHashMap<>());
    }

    private synchronized Goods find(Call c, String goodsId) throws ApiError {
        Goods g = goods(shop(c)).get(Long.valueOf(goodsId));
        if (g == null) {
            throw new ApiError(GOODS_NOT_FOUND, "商品不存在");
        }
        return g;
    }

    /** param {start, pageSize, goodsStatus?, search?} → GGoodsListDataVO {pageList, totalCount}. */
    private synchronized Object list(Call c) throws ApiError {
        String status = c.param("goodsStatus");
        String search = c.param("search");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Goods g : goods(shop(c)).values()) {
            boolean match = status == null
                    || ("0".equals(status) && g.isPutAway == 0 && g.stock() > 0)
                    || ("1".equals(status) && g.isPutAway == 1)
                    || ("2".equals(status) && g.stock() == 0);
            if (match && (search == null || (g.title != null && g.title.contains(search))) && inFilters(g, c.param().get("filterConditionList"))) {
                rows.add(g.listVo());
            }
        }
        int start = c.param("start") == null ? 0 : Integer.parseInt(c.param("start"));
        int size = c.param("pageSize") == null ? 10 : Integer.parseInt(c.param("pageSize"));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageList", rows.subList(Math.min(start, rows.size()), Math.min(start + size, rows.size())));
        page.put("totalCount", rows.size());
        return page;
    }

    /**
     * The list's filters (ScreenParam: filterType, filterId, parentId); type 1 is the category: a
     * goods passes a category filter when its category is the filter's one or one under it.
     */
    private boolean inFilters(Goods g, JsonElement filters) {
        if (filters == null || !filters.isJsonArray()) {
            return true;
        }
        for (JsonElement e : filters.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            if (!"1".equals(text(f, "filterType")) || text(f, "filterId") == null) {
                continue;
            }
            Long id = Long.valueOf(text(f, "filterId"));
            if (g.categoryId == null || !(g.categoryId.equals(id) || subCategories.getOrDefault(id, List.of()).contains(g.categoryId))) {
                return false;
            }
        }
        return true;
    }

    private static List<Long> ids(JsonElement e) {
        List<Long> ids = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) {
                ids.add(id.getAsLong());
            }
        }
        return ids;
    }

    /** param {isPutAway, goodsIdList} → OperationResultDataVO {result}. */
    private synchronized Object putAway(Call c) throws ApiError {
        int target = Integer.parseInt(c.require("isPutAway"));
        for (Long id : ids(c.param().get("goodsIdList"))) {
            find(c, String.valueOf(id)).isPutAway = target;
        }
        return Map.of("result", true);
    }

    /** param {goodsIdList} → OperationResultDataVO {result}. */
    private synchronized Object delete(Call c) throws ApiError {
        Map<Long, Goods> all = goods(shop(c));
        for (Long id : ids(c.param().get("goodsIdList"))) {
            if (all.remove(id) == null) {
                throw new ApiError(GOODS_NOT_FOUND, "商品不存在");
            }
        }
        return Map.of("result", true);
    }

    private static String text(JsonObject o, String name) {
        return Call.text(o, name);
    }

    private static List<String> texts(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement s : e.getAsJsonArray()) {
                list.add(s.getAsString());
            }
        }
        return list;
    }

    /** Fills g from the app's PendingSaveGoodsVO; a goods needs a name, a picture and a SKU. */
    private void fill(Goods g, JsonObject vo) throws ApiError {
        String title = text(vo, "title");
        if (title == null || title.trim().isEmpty()) {
            throw new ApiError(GOODS_INVALID, "请设置商品名称");
        }
        List<String> images = texts(vo.get("goodsImageUrl"));
        if (images.isEmpty()) {
            throw new ApiError(GOODS_INVALID, "请设置商品图片");
        }
        JsonArray skus = vo.has("skuList") && vo.get("skuList").isJsonArray() ? vo.getAsJsonArray("skuList") : new JsonArray();
        if (skus.size() == 0) {
            throw new ApiError(GOODS_INVALID, "请设置价格和库存");
        }
        g.title = title;
        g.goodsImageUrl = images;
        g.goodsDescImageList = texts(vo.get("goodsDescImageList"));
        g.goodsDesc = text(vo, "goodsDesc");
        g.categoryId = text(vo, "categoryId") == null ? null : Long.valueOf(text(vo, "categoryId"));
        g.isMultiSku = text(vo, "isMultiSku") == null ? 0 : Integer.parseInt(text(vo, "isMultiSku"));
        if (text(vo, "isPutAway") != null) {
            g.isPutAway = Integer.parseInt(text(vo, "isPutAway"));
        }
        g.selectedSaleAttrList = vo.get("selectedSaleAttrList");
        g.skuList = new ArrayList<>();
        for (JsonElement e : skus) {
            JsonObject s = e.getAsJsonObject();
            Sku sku = new Sku();
            sku.skuId = text(s, "skuId") == null ? nextSkuId++ : Long.parseLong(text(s, "skuId"));
            sku.salePrice = text(s, "salePrice") == null ? null : new BigDecimal(text(s, "salePrice"));
            String stock = text(s, "availableStockNum") != null ? text(s, "availableStockNum") : text(s, "stockNum");
            sku.availableStockNum = stock == null ? 0 : Integer.parseInt(stock);
            sku.skuAttrKey = text(s, "skuAttrKey");
            sku.skuAttrValueNameList = text(s, "showNeedSkuInfoUniquenessNameOfUINeed");
            sku.costPrice = text(s, "costPrice") == null ? null : new BigDecimal(text(s, "costPrice"));
            sku.originalPrice = text(s, "originalPrice") == null ? null : new BigDecimal(text(s, "originalPrice"));
            g.skuList.add(sku);
        }
    }

    private static JsonObject goodsParam(Call c) throws ApiError {
        JsonElement e = c.param().get("goods");
        if (e == null || !e.isJsonObject()) {
            throw new ApiError("400", "缺少参数 goods");
        }
        return e.getAsJsonObject();
    }

    /** param {goods: PendingSaveGoodsVO} → AddGoodsResponseVO {goodsId}. */
    private synchronized Object add(Call c) throws ApiError {
        Goods g = new Goods();
        fill(g, goodsParam(c));
        g.goodsId = nextGoodsId++;
        goods(shop(c)).put(g.goodsId, g);
        return Map.of("goodsId", g.goodsId);
    }

    /** param {goods: PendingSaveGoodsVO with goodsId} → UpdateGoodsResponseVO {goodsId, result}. */
    private synchronized Object update(Call c) throws ApiError {
        JsonObject vo = goodsParam(c);
        Goods g = find(c, text(vo, "goodsId"));
        Goods changed = new Goods();
        fill(changed, vo);
        g.title = changed.title;
        g.goodsImageUrl = changed.goodsImageUrl;
        g.goodsDescImageList = changed.goodsDescImageList;
        g.goodsDesc = changed.goodsDesc;
        g.categoryId = changed.categoryId;
        g.isMultiSku = changed.isMultiSku;
        g.skuList = changed.skuList;
        g.selectedSaleAttrList = changed.selectedSaleAttrList;
        return Map.of("goodsId", g.goodsId, "result", true);
    }

    /** param {goodsId} → GoodsDetailVO {goods: GoodsInfoVO}. */
    private synchronized Object detail(Call c) throws ApiError {
        Goods g = find(c, c.require("goodsId"));
        Map<String, Object> info = g.listVo();
        info.put("goodsImageUrl", g.goodsImageUrl);
        info.put("goodsDescImageList", g.goodsDescImageList);
        info.put("goodsDesc", g.goodsDesc);
        List<Map<String, Object>> path = new ArrayList<>();
        if (g.categoryId != null) {
            for (Map.Entry<Long, List<Long>> top : subCategories.entrySet()) {
                if (top.getValue().contains(g.categoryId)) {
                    path.add(Map.of("categoryId", top.getKey(), "title", categories.get(top.getKey())));
                    path.add(Map.of("categoryId", g.categoryId, "title", categories.get(g.categoryId)));
                }
            }
        }
        info.put("categoryList", path);
        info.put("skuList", skuVos(g));
        info.put("selectedSaleAttrInfoList", g.selectedSaleAttrList);
        return Map.of("goods", info);
    }

    private static List<Map<String, Object>> skuVos(Goods g) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Sku s : g.skuList) {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("skuId", s.skuId);
            vo.put("salePrice", s.salePrice);
            vo.put("availableStockNum", s.availableStockNum);
            vo.put("skuAttrKey", s.skuAttrKey);
            vo.put("skuAttrValueNameList", s.skuAttrValueNameList);
            vo.put("showNeedSkuInfoUniquenessNameOfUINeed", s.skuAttrValueNameList);
            vo.put("costPrice", s.costPrice);
            vo.put("originalPrice", s.originalPrice);
            vo.put("lockPriceStatus", 0);
            list.add(vo);
        }
        return list;
    }

    /** param {goodsId, sceneType} → GGoodsShortUrlVO, the links a goods is shared with. */
    private synchronized Object shortUrl(Call c) throws ApiError {
        Goods g = find(c, c.require("goodsId"));
        String url = c.server.baseUrl() + "h5/goods/" + g.goodsId;
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("goodsUrl", url);
        vo.put("goodsShortUrl", url);
        vo.put("goods", g.listVo());
        return vo;
    }

    /** param {goodsId} → StockAndPriceVO {skuList}. */
    /**
     * The stock ledger: each SKU is a single product (code = its skuId). param {pageIndex, pageSize,
     * queryParameter: {search, searchType}}: searchType 7 matches the title or code, 2 (a scanned
     * code) the code only → ListPage of GoodsStockVO.
     */
    private synchronized Object stockList(Call c) throws ApiError {
        JsonObject query = c.param().has("queryParameter") ? c.param().getAsJsonObject("queryParameter") : new JsonObject();
        String search = query.has("search") ? query.get("search").getAsString() : null;
        int searchType = query.has("searchType") ? query.get("searchType").getAsInt() : 0;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Goods g : goods(shop(c)).values()) {
            for (Sku s : g.skuList) {
                String code = String.valueOf(s.skuId);
                boolean match = search == null || code.equals(search)
                        || (searchType != 2 && g.title != null && g.title.contains(search));
                if (match) {
                    Map<String, Object> vo = new LinkedHashMap<>();
                    vo.put("singleProductId", s.skuId);
                    vo.put("title", s.skuAttrValueNameList == null ? g.title : g.title + " " + s.skuAttrValueNameList);
                    vo.put("productCode", code);
                    vo.put("availableStockNum", s.availableStockNum);
                    vo.put("defaultImg", g.goodsImageUrl.isEmpty() ? "" : g.goodsImageUrl.get(0));
                    rows.add(vo);
                }
            }
        }
        return page(c, rows);
    }

    /**
     * A single product's stock per store (the small store has one: the shop itself). param
     * {pageIndex, pageSize, queryParameter: {productId, storeName}} → {orderBy, paginationData}.
     */
    private synchronized Object storeStockList(Call c) throws ApiError {
        JsonObject query = c.param().getAsJsonObject("queryParameter");
        long productId = query.get("productId").getAsLong();
        String storeName = query.has("storeName") ? query.get("storeName").getAsString() : null;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Goods g : goods(shop(c)).values()) {
            for (Sku s : g.skuList) {
                if (s.skuId == productId && (storeName == null || "本店".contains(storeName))) {
                    Map<String, Object> vo = new LinkedHashMap<>();
                    vo.put("productId", productId);
                    vo.put("storeId", Long.valueOf(shop(c)));
                    vo.put("storeName", "本店");
                    vo.put("availableStockNum", s.availableStockNum);
                    vo.put("realStockNum", s.availableStockNum);
                    rows.add(vo);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderBy", List.of(Map.of("name", "可用库存从高到低", "code", "availableStockNum", "sort", "desc"),
                Map.of("name", "可用库存从低到高", "code", "availableStockNum", "sort", "asc")));
        data.put("paginationData", page(c, rows));
        return data;
    }

    private static Map<String, Object> page(Call c, List<Map<String, Object>> rows) {
        int pageIndex = c.param("pageIndex") == null ? 1 : Math.max(1, Integer.parseInt(c.param("pageIndex")));
        int pageSize = c.param("pageSize") == null ? 10 : Integer.parseInt(c.param("pageSize"));
        int from = Math.min((pageIndex - 1) * pageSize, rows.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageList", rows.subList(from, Math.min(from + pageSize, rows.size())));
        page.put("totalCount", rows.size());
        return page;
    }

    private synchronized Object stockAndPrice(Call c) throws ApiError {
        return Map.of("skuList", skuVos(find(c, c.require("goodsId"))));
    }

    /**
     * param {goodsId, operateType, skuList: [SkuSaveVO]}: operateType 2 changes prices only, 1
     * stock only, 0 both; a SKU's blank value stays as it was.
     */
    private synchronized Object savePriceAndStock(Call c) throws ApiError {
        Goods g = find(c, c.require("goodsId"));
        int type = Integer.parseInt(c.require("operateType"));
        JsonElement list = c.param().get("skuList");
        if (list == null || !list.isJsonArray()) {
            throw new ApiError("400", "缺少参数 skuList");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            Sku sku = null;
            for (Sku k : g.skuList) {
                if (String.valueOf(k.skuId).equals(text(s, "skuId"))) {
                    sku = k;
                }
            }
            if (sku == null) {
                throw new ApiError(GOODS_NOT_FOUND, "规格不存在");
            }
            if (type != 1 && text(s, "salePrice") != null) {
                BigDecimal price = new BigDecimal(text(s, "salePrice"));
                if (price.signum() < 0) {
                    throw new ApiError(GOODS_INVALID, "价格不能小于0");
                }
                sku.salePrice = price;
            }
            if (type != 2 && text(s, "editStockNum") != null) {
                int stock = Integer.parseInt(text(s, "editStockNum"));
                if (stock < 0) {
                    throw new ApiError(GOODS_INVALID, "库存不能小于0");
                }
                sku.availableStockNum = stock;
            }
        }
        return Map.of("result", true);
    }

    // ---- The multi-spec page's specs (sale attributes) and their values, per shop and category.
    // The app does not name these operations; the stand-in names them ECApp.goods.*SaleAttr*. Each
    // category starts with 颜色 (3 values) and 尺码 (6 values); what the shop adds is custom (1).

    public static class SaleAttr {
        public long attributeId;
        public String name;
        public int isCustomDefined;
        public final Map<Long, String> values = new LinkedHashMap<>();
    }

    private final Map<String, Map<Long, SaleAttr>> saleAttrs = new LinkedHashMap<>();
    private long nextAttrId = 7001;
    private long nextAttrValueId = 8001;

    void installSaleAttrs(BackendServer s) {
        s.register("ECApp.goods.querySaleAttrList", this::saleAttrList);
        s.register("ECApp.goods.addSaleAttr", this::addSaleAttr);
        s.register("ECApp.goods.addSaleAttrValue", this::addSaleAttrValues);
        s.register("ECApp.goods.deleteSaleAttr", this::deleteSaleAttr);
        s.register("ECApp.goods.deleteSaleAttrValue", this::deleteSaleAttrValue);
    }

    private SaleAttr newSaleAttr(Map<Long, SaleAttr> attrs, String name, int custom, String... values) {
        SaleAttr a = new SaleAttr();
        a.attributeId = nextAttrId++;
        a.name = name;
        a.isCustomDefined = custom;
        for (String v : values) {
            a.values.put(nextAttrValueId++, v);
        }
        attrs.put(a.attributeId, a);
        return a;
    }

    /** The category's specs (categoryId -1: goods without a category). */
    private Map<Long, SaleAttr> saleAttrs(Call c) throws ApiError {
        String category = c.param("categoryId") == null ? "-1" : c.param("categoryId");
        return saleAttrs.computeIfAbsent(shop(c) + "/" + category, k -> {
            Map<Long, SaleAttr> attrs = new LinkedHashMap<>();
            newSaleAttr(attrs, "颜色", 0, "红色", "蓝色", "黑色");
            newSaleAttr(attrs, "尺码", 0, "S", "M", "L", "XL", "XXL", "XXXL");
            return attrs;
        });
    }

    private static List<Map<String, Object>> valueVos(Map<Long, String> values) {
        List<Map<String, Object>> list = new ArrayList<>();
        values.forEach((key, value) -> list.add(Map.of("key", key, "value", value)));
        return list;
    }

    /** param {categoryId} → SkuDataResponse {saleAttrList: [{attributeId, name, isCustomDefined, attrValueList}]}. */
    private synchronized Object saleAttrList(Call c) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (SaleAttr a : saleAttrs(c).values()) {
            list.add(Map.of("attributeId", a.attributeId, "name", a.name, "isCustomDefined", a.isCustomDefined,
                    "attrValueList", valueVos(a.values)));
        }
        return Map.of("saleAttrList", list);
    }

    /** param {attrName, attrType, categoryId} → AddSkuResponse {attrId}; a name the category has is refused. */
    private synchronized Object addSaleAttr(Call c) throws ApiError {
        String name = c.require("attrName").trim();
        Map<Long, SaleAttr> attrs = saleAttrs(c);
        for (SaleAttr a : attrs.values()) {
            if (a.name.equals(name)) {
                throw new ApiError(GOODS_INVALID, "规格名称已存在");
            }
        }
        return Map.of("attrId", newSaleAttr(attrs, name, 1).attributeId);
    }

    private SaleAttr saleAttr(Call c) throws ApiError {
        SaleAttr a = saleAttrs(c).get(Long.valueOf(c.require("attrId")));
        if (a == null) {
            throw new ApiError(GOODS_NOT_FOUND, "规格不存在");
        }
        return a;
    }

    /** param {categoryId, attrId, attrValueList: [{value}]} → the added values [{key, value}]. */
    private synchronized Object addSaleAttrValues(Call c) throws ApiError {
        SaleAttr a = saleAttr(c);
        Map<Long, String> added = new LinkedHashMap<>();
        JsonElement list = c.param().get("attrValueList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                String value = text(e.getAsJsonObject(), "value");
                if (value == null || value.trim().isEmpty() || a.values.containsValue(value.trim())) {
                    throw new ApiError(GOODS_INVALID, "规格值为空或已存在");
                }
                added.put(nextAttrValueId++, value.trim());
            }
        }
        a.values.putAll(added);
        return valueVos(added);
    }

    /** param {categoryId, attrId} → {result}: false for a spec the category does not have. */
    private synchronized Object deleteSaleAttr(Call c) throws ApiError {
        return Map.of("result", saleAttrs(c).remove(Long.valueOf(c.require("attrId"))) != null);
    }

    /** param {categoryId, attrId, key} → {result}: false for a value the spec does not have. */
    private synchronized Object deleteSaleAttrValue(Call c) throws ApiError {
        return Map.of("result", saleAttr(c).values.remove(Long.valueOf(c.require("key"))) != null);
    }
}
