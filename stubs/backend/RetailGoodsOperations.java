package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the retail goods detail's operations
 * (XYECommerce.goods.*, as smallstoregoods' retail models call them) on the goods of
 * GoodsOperations, with the fields of the app's RetailGoodsDetailBaseInfoVO, SalesPropertyVO,
 * MarketingActivityDataVO and GuideSpreadGoodsVO. The app does not name the operations of the
 * base info, sales properties and price change, nor the guide's spread goods; the stand-in names
 * them. A goods' stock is sellable both online and in the store. Marketing activities are made in
 * a marketing system this app does not hold, so "_stub/goods/activity" stands for one taking a
 * goods in: {goodsId, activityName, activityType, activityLevel, tradeChannel (1 online, 2 in the
 * store)}. The filter's conditions are GoodsOperations' categories, by name.
 */
public class RetailGoodsOperations {
    private final GoodsOperations goods;
    private final Map<Long, List<Map<String, Object>>> activities = new LinkedHashMap<>();
    private long nextActivityId = 900001;

    RetailGoodsOperations(GoodsOperations goods) {
        this.goods = goods;
    }

    static void install(BackendServer s, GoodsOperations goods) {
        RetailGoodsOperations ops = new RetailGoodsOperations(goods);
        s.register("XYECommerce.goods.queryGoodsBaseInfo", ops::baseInfo);
        s.register("XYECommerce.goods.querySalesPropertyList", ops::salesProperties);
        s.register("XYECommerce.goods.updateSkuGoodsPrice", ops::updatePrice);
        s.register("XYECommerce.goods.queryActivityListByGoodsId", ops::activityList);
        s.register("ECApp.guideGoods.querySpreadGoods", ops::spreadGoods);
        s.register("XYECommerce.goods.queryScreenData", c -> Map.of("mergeScreenList", ops.screenList()));
        s.register("XYECommerce.goods.queryScreenTwoLevelData", ops::screenTwoLevel);
        s.route("_stub/goods/activity", ops::addActivity);
    }

    private GoodsOperations.Goods find(Call c) throws ApiError {
        GoodsOperations.Goods g = goods.goods(GoodsOperations.shop(c)).get(Long.valueOf(c.require("goodsId")));
        if (g == null) {
            throw new ApiError(GoodsOperations.GOODS_NOT_FOUND, "商品不存在");
        }
        return g;
    }

    /** param {goodsId} → RetailGoodsDetailBaseInfoVO. */
    private synchronized Object baseInfo(Call c) throws ApiError {
        GoodsOperations.Goods g = find(c);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("goodsId", g.goodsId);
        vo.put("title", g.title);
        vo.put("defaultImageUrl", g.goodsImageUrl.isEmpty() ? null : g.goodsImageUrl.get(0));
        int stock = 0;
        for (GoodsOperations.Sku sku : g.skuList) {
            stock += sku.availableStockNum;
        }
        vo.put("onlineStockNum", stock);
        vo.put("offlineStockNum", stock);
        vo.put("isOnlineSales", 1);
        vo.put("isPutAway", g.isPutAway);
        vo.put("goodsOriginalUrl", c.server.baseUrl() + "h5/goods/" + g.goodsId);
        return vo;
    }

    /** param {goodsId, pageIndex, pageSize} → ListPage of SalesPropertyVO {skuId, propertyName, salePrice, stockNum}. */
    private synchronized Object salesProperties(Call c) throws ApiError {
        GoodsOperations.Goods g = find(c);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (GoodsOperations.Sku sku : g.skuList) {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("skuId", sku.skuId);
            vo.put("propertyName", sku.skuAttrValueNameList == null ? "统一规格" : sku.skuAttrValueNameList);
            vo.put("salePrice", sku.salePrice);
            vo.put("stockNum", sku.availableStockNum);
            rows.add(vo);
        }
        int pageIndex = c.param("pageIndex") == null ? 1 : Math.max(1, Integer.parseInt(c.param("pageIndex")));
        int pageSize = c.param("pageSize") == null ? 20 : Integer.parseInt(c.param("pageSize"));
        int from = Math.min((pageIndex - 1) * pageSize, rows.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageList", rows.subList(from, Math.min(from + pageSize, rows.size())));
        page.put("pageNum", pageIndex);
        page.put("totalCount", rows.size());
        return page;
    }

    /** param {goodsId, skuList: [{skuId, salePrice}]} → {result}; an unknown SKU or a price below 0 is refused. */
    private synchronized Object updatePrice(Call c) throws ApiError {
        GoodsOperations.Goods g = find(c);
        JsonElement list = c.param().get("skuList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new ApiError("400", "缺少参数 skuList");
        }
        Map<GoodsOperations.Sku, BigDecimal> prices = new LinkedHashMap<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            GoodsOperations.Sku sku = null;
            for (GoodsOperations.Sku k : g.skuList) {
                if (String.valueOf(k.skuId).equals(Call.text(s, "skuId"))) {
                    sku = k;
                }
            }
            String price = Call.text(s, "salePrice");
            if (sku == null) {
                throw new ApiError(GoodsOperations.GOODS_NOT_FOUND, "规格不存在");
            }
            if (price == null || new BigDecimal(price).signum() < 0) {
                throw new ApiError(GoodsOperations.GOODS_INVALID, "价格不能小于0");
            }
            prices.put(sku, new BigDecimal(price));
        }
        prices.forEach((sku, price) -> sku.salePrice = price);
        return Map.of("result", true);
    }

    /** param {goodsId, tradeChannel} → MarketingActivityDataVO {activityList, tradeChannel}. */
    private synchronized Object activityList(Call c) throws ApiError {
        GoodsOperations.Goods g = find(c);
        int channel = Integer.parseInt(c.require("tradeChannel"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : activities.getOrDefault(g.goodsId, List.of())) {
            if (a.get("tradeChannel").equals(channel)) {
                list.add(a);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("activityList", list);
        data.put("tradeChannel", channel);
        return data;
    }

    private synchronized Object addActivity(Call c) throws ApiError {
        GoodsOperations.Goods g = find(c);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("activityId", nextActivityId++);
        a.put("activityName", c.require("activityName"));
        a.put("activityType", Integer.parseInt(c.require("activityType")));
        a.put("activityLevel", Integer.parseInt(c.require("activityLevel")));
        a.put("tradeChannel", Integer.parseInt(c.require("tradeChannel")));
        activities.computeIfAbsent(g.goodsId, k -> new ArrayList<>()).add(a);
        return Map.of("activityId", a.get("activityId"));
    }

    /** param {goodsId, needPoster, cyclic_quest_id?} → GuideSpreadGoodsVO: the goods' H5 link and picture. */
    private synchronized Object spreadGoods(Call c) throws ApiError {
        GoodsOperations.Goods g = find(c);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("bizId", g.goodsId);
        vo.put("scene", "goods");
        vo.put("goodsUrl", c.server.baseUrl() + "h5/goods/" + g.goodsId);
        vo.put("goods", Map.of("goodsImageUrl", g.goodsImageUrl.isEmpty() ? "" : g.goodsImageUrl.get(0)));
        return vo;
    }

    /**
     * The retail filter's groups and conditions: the category group and its top categories (type
     * 1, by id); a category with sub-categories has them chosen from a list (levelType 2).
     */
    private List<Object> screenList() {
        List<Object> list = new ArrayList<>();
        list.add(Map.of("title", "商品分类"));
        for (Map.Entry<Long, List<Long>> top : goods.subCategories.entrySet()) {
            list.add(Map.of("type", 1, "id", top.getKey(), "title", goods.categories.get(top.getKey()),
                    "levelType", top.getValue().isEmpty() ? 1 : 2));
        }
        return list;
    }

    /** param {type, id} → the category's sub-categories as {id, parentId, title}. */
    private Object screenTwoLevel(Call c) throws ApiError {
        Long parent = Long.valueOf(c.require("id"));
        List<Map<String, Object>> subs = new ArrayList<>();
        for (Long id : goods.subCategories.getOrDefault(parent, List.of())) {
            subs.add(Map.of("id", id, "parentId", parent, "title", goods.categories.get(id)));
        }
        return Map.of("subConditionList", subs);
    }
}
