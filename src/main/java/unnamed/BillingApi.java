/*
 * Keeps the cashier's cart in static fields shared across the app and sends cart changes through
 * CartActionBuilder. Each request starts from cartParams, which reads the shared request settings
 * and the held cart's key and trade track; goodsLine supplies the goods fields. A successful
 * change passes the returned cart to setCartData, which keeps the previous cart so restoreCartData
 * can step back one change. getGoodsList turns a cart into section and goods rows for display, and
 * countOf and skuCountOf count goods in the held cart.
 */
package unnamed;

import android.app.Activity;

import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.request.AddCartRequestVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.ActivityGroupListVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.ActivityRuleVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.CartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.GoodsListResponseVO;
import com.wellatra.smallstoretrade.billing.vo.cart.clearOfflineCartGoodsNum.ClearCartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.getOfflineCartActivityInfo.GetCartActivityInfoDataVO;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收银购物车：服务端的购物车（ECApp.billing.*OfflineCart*）在本地的最近一份，以及对它的加减、删除、
 * 清空和活动、赠品的切换。每次改动服务端都回整车，回来的车成为当前的车；改动失败时可退回上一份。
 */
public class BillingApi {
    /**
     * The cart the server returned last. Every read or write of this field and of lastCartData
     * goes through the synchronized static methods, except the read in getTotalGoodsNum.
     */
    public static CartDataVO cartData;
    public static CartDataVO lastCartData;
    /**
     * Created on first use by createCartRequest and kept until clearAll; loadCart writes the
     * customer into it.
     */
    public static AddCartRequestVO cartRequest;
    /**
     * Has no activity; getInstance() with no arguments hands it out.
     */
    public static final BillingApi shared = new BillingApi(null);

    public final Activity activity;

    public interface CartDataCallback {
        void onCartLoaded(CartDataVO cartData);

        void onCartError(CharSequence error);
    }

    public interface ClearCallback {
        void onClearSuccess(ClearCartDataVO vo);

        void onClearError(CharSequence error);
    }

    public interface IBalanceView {
        void onSuccess(CartDataVO cartData);

        void onFailure(CharSequence errMsg);
    }

    public interface Callback {
        void onSuccess(CartDataVO data);

        void onFailure(CharSequence errorMsg);
    }

    public interface GoodsListCallback {
        void onSuccess(BaseListVO<BillGoodsVO> data);

        void onError(CharSequence errorMsg);
    }

    public interface ActivityInfoCallback {
        void onSuccess(GetCartActivityInfoDataVO activity);

        void onError(CharSequence errorMsg);
    }

    public BillingApi(Activity activity) {
        this.activity = activity;
    }

    public static BillingApi of(Activity activity) {
        return new BillingApi(activity);
    }

    public static BillingApi create(Activity activity) {
        return of(activity);
    }

    public static BillingApi getInstance(Activity activity) {
        return of(activity);
    }

    /** Reads the cart held here; it sends nothing. */
    public static BillingApi getInstance() {
        return shared;
    }

    public int getTotalGoodsNum() {
        // Gives 0 while no cart has been loaded, and again after clearCache.
        return cartData == null ? 0 : cartData.getTotalGoodsNum();
    }

    public static synchronized CartDataVO getCartData() {
        return cartData;
    }

    public static synchronized void setCartData(CartDataVO cart) {
        // Only one step back is kept. After two changes the first cart is gone, and after a
        // restore both fields hold the same cart, so a second restore changes nothing.
        lastCartData = cartData;
        cartData = cart;
    }

    /** A change the server refused: the cart shown before it comes back. */
    public static synchronized void restoreCartData() {
        cartData = lastCartData;
    }

    /** A failed load keeps the cart held from before. */
    public static void clearCartError() {
        restoreCartData();
    }

    public static synchronized void clearCache() {
        // Dropping both carts leaves nothing for a later restore to bring back.
        cartData = null;
        lastCartData = null;
    }

    public static synchronized void clearAll() {
        clearCache();
        // The customer set by loadCart goes with the request, so the next cartParams starts from a
        // fresh AddCartRequestVO.
        cartRequest = null;
    }

    public static void clear() {
        clearAll();
    }

    public static synchronized AddCartRequestVO createCartRequest() {
        if (cartRequest == null) {
            cartRequest = new AddCartRequestVO();
        }
        return cartRequest;
    }

    public static String getTradeTrackId() {
        CartDataVO cart = getCartData();
        return cart == null ? null : cart.getTradeTrackId();
    }

    /** The request's common fields: the customer, the cart and the trade track. */
    public static Map<String, Object> cartParams() {
        AddCartRequestVO request = createCartRequest();
        Map<String, Object> params = new HashMap<>();
        params.put("bizLineType", request.getBizLineType());
        params.put("sceneSource", request.getSceneSource());
        params.put("channelType", request.getChannelType());
        params.put("operationSource", request.getOperationSource());
        // Left out while no customer is set.
        if (request.getEcBizWid() != null) {
            params.put("ecBizWid", request.getEcBizWid());
        }
        CartDataVO cart = getCartData();
        // Before the first cart arrives there is no cartKey or tradeTrackId to send.
        if (cart != null && cart.getCartKey() != null) {
            params.put("cartKey", cart.getCartKey());
        }
        if (getTradeTrackId() != null) {
            params.put("tradeTrackId", getTradeTrackId());
        }
        return params;
    }

    /**
     * Only activityId and activityType are left out when null; goodsId, skuId and num are always
     * put, even when they are null.
     */
    public static Map<String, Object> goodsLine(Long goodsId, Long skuId, int num, Long activityId, Integer activityType) {
        Map<String, Object> line = new HashMap<>();
        line.put("goodsId", goodsId);
        line.put("skuId", skuId);
        line.put("num", num);
        if (activityId != null) {
            line.put("activityId", activityId);
        }
        if (activityType != null) {
            line.put("activityType", activityType);
        }
        return line;
    }

    /**
     * When add is true the builder's withSkuParams entry is used, otherwise withSearchParams.
     * Either way a returned cart replaces the held one before the callback runs, and the callback
     * may be null here.
     */
    public void send(boolean add, Map<String, Object> params, final CartDataCallback callback) {
        CartActionBuilder builder = CartActionBuilder.create(activity);
        builder.setCartListener(new CartActionBuilder.CartListener() {
            @Override
            public void onCart(CartDataVO data) {
                setCartData(data);
                if (callback != null) {
                    callback.onCartLoaded(data);
                }
            }

            @Override
            public void onMessage(CharSequence message) {
                if (callback != null) {
                    callback.onCartError(message);
                }
            }
        });
        if (add) {
            builder.withSkuParams(params);
        } else {
            builder.withSearchParams(params);
        }
    }

    /** Loads the cart of the customer (none: the walk-in customer's). */
    public void loadCart(Long customerId, final CartDataCallback callback) {
        // Stored on the shared request, so every later cartParams call carries this customer until
        // clearAll.
        createCartRequest().setEcBizWid(customerId);
        CartActionBuilder builder = CartActionBuilder.create(activity);
        builder.setCartListener(new CartActionBuilder.CartListener() {
            @Override
            public void onCart(CartDataVO data) {
                setCartData(data);
                // Unlike in send, this callback must not be null.
                callback.onCartLoaded(data);
            }

            @Override
            public void onMessage(CharSequence message) {
                callback.onCartError(message);
            }
        });
        builder.withParams(cartParams());
    }

    /** Adds num of the goods (a negative num takes them off). */
    public void addGoods(Long goodsId, Long skuId, int num, CartDataCallback callback) {
        Map<String, Object> params = cartParams();
        // The line's keys go at the top level of params, next to the cart fields, rather than
        // inside a goodsList.
        params.putAll(goodsLine(goodsId, skuId, num, null, null));
        send(true, params, callback);
    }

    /** The cart's activity: how far the cart is from its condition, or why it no longer holds. */
    public void getActivityInfo(Long activityId, Integer activityType, final ActivityInfoCallback callback) {
        Map<String, Object> params = cartParams();
        // Both keys are put even when null, unlike in goodsLine.
        params.put("activityId", activityId);
        params.put("activityType", activityType);
        CartActionBuilder builder = CartActionBuilder.create(activity);
        builder.setActivityListener(new CartActionBuilder.ActivityInfoListener() {
            @Override
            public void onActivityInfo(GetCartActivityInfoDataVO data) {
                callback.onSuccess(data);
            }

            @Override
            public void onMessage(CharSequence message) {
                callback.onError(message);
            }
        });
        builder.withActivityParams(params);
    }

    /** A page of the goods (paging and queryParameter in params). */
    public void getGoodsList(HashMap<String, Object> params, GoodsListCallback callback) {
        goodsBuilder(callback).withCartParams(params);
    }

    /** A page of the goods found by the keyword in queryParameter. */
    public void searchGoodsList(HashMap<String, Object> params, GoodsListCallback callback) {
        goodsBuilder(callback).withCartIds(params);
    }

    /**
     * Only the goods-list listener is set on the returned builder.
     */
    public CartActionBuilder goodsBuilder(final GoodsListCallback callback) {
        CartActionBuilder builder = CartActionBuilder.create(activity);
        builder.setGoodsListener(new CartActionBuilder.GoodsListListener() {
            @Override
            public void onGoodsList(BaseListVO<BillGoodsVO> goodsList) {
                callback.onSuccess(goodsList);
            }

            @Override
            public void onMessage(CharSequence message) {
                callback.onError(message);
            }
        });
        return builder;
    }

    /** Sets the goods' count to buyNum. */
    public void updateCount(Long goodsId, Long skuId, int buyNum, Long activityId, Integer activityType, final IBalanceView callback) {
        Map<String, Object> params = cartParams();
        params.putAll(goodsLine(goodsId, skuId, buyNum, activityId, activityType));
        // On an error the held cart stays as it was, because setCartData runs only on success; the
        // message goes to the caller unchanged.
        send(false, params, new CartDataCallback() {
            @Override
            public void onCartLoaded(CartDataVO data) {
                callback.onSuccess(data);
            }

            @Override
            public void onCartError(CharSequence error) {
                callback.onFailure(error);
            }
        });
    }

    /** Takes the goods out of the cart (a count of 0). */
    public void deleteGoods(List<GoodsListResponseVO> goods, final IBalanceView callback) {
        Map<String, Object> params = cartParams();
        List<Map<String, Object>> lines = new ArrayList<>();
        for (GoodsListResponseVO g : goods) {
            // Each goods is sent with count 0 inside a goodsList, keeping its activity id and
            // type.
            lines.add(goodsLine(g.getGoodsId(), g.getSkuId(), 0, g.getActivityId(), g.getActivityType()));
        }
        params.put("goodsList", lines);
        send(false, params, new CartDataCallback() {
            @Override
            public void onCartLoaded(CartDataVO data) {
                callback.onSuccess(data);
            }

            @Override
            public void onCartError(CharSequence error) {
                callback.onFailure(error);
            }
        });
    }

    /** Joins (isAdd) or leaves the goods' activity, keeping its count. */
    public void updateGoodsActivity(Long goodsId, Long skuId, boolean isAdd, Long activityId, Integer activityType,
                                    CartDataCallback callback) {
        Map<String, Object> params = cartParams();
        // Joining counts the SKU outside the activity and leaving counts it inside, so the whole
        // count moves across. For example, with 2 in activity 7's group and 3 in a group without
        // it, joining 7 sends 3 and leaving 7 sends 2.
        Map<String, Object> line = goodsLine(goodsId, skuId, skuCountOf(goodsId, skuId, activityId, !isAdd), activityId, activityType);
        // 1 joins the activity and 2 leaves it.
        line.put("activityOperation", isAdd ? 1 : 2);
        params.putAll(line);
        send(false, params, callback);
    }

    /** Takes (isAdd 1) or gives up (0) the gifts of an activity. */
    public void submitGift(Long activityId, Integer activityType, Integer isAdd, final Callback callback) {
        Map<String, Object> params = cartParams();
        params.put("activityId", activityId);
        params.put("activityType", activityType);
        params.put("giftOperation", isAdd);
        // The gift change goes with an empty goodsList.
        params.put("goodsList", new ArrayList<>());
        send(false, params, new CartDataCallback() {
            @Override
            public void onCartLoaded(CartDataVO data) {
                callback.onSuccess(data);
            }

            @Override
            public void onCartError(CharSequence error) {
                callback.onFailure(error);
            }
        });
    }

    public void clearCart(AddCartRequestVO vo, final ClearCallback callback) {
        Map<String, Object> params = cartParams();
        // The given customer overrides the one cartParams took from the shared request; with no
        // customer given, that value stays.
        if (vo.getEcBizWid() != null) {
            params.put("ecBizWid", vo.getEcBizWid());
        }
        CartActionBuilder builder = CartActionBuilder.create(activity);
        builder.setClearListener(new CartActionBuilder.ClearCartListener() {
            @Override
            public void onCleared(ClearCartDataVO clearCart) {
                // Once cleared, no cart is held or restorable, but the request and its customer
                // stay.
                clearCache();
                callback.onClearSuccess(clearCart);
            }

            @Override
            public void onMessage(CharSequence message) {
                callback.onClearError(message);
            }
        });
        builder.withGoodsParams(params);
    }

    /** The use-coupon row: the coupons of the order. */
    public void openCoupon(boolean fromCart, Activity activity) {
        ActivityNavigator.startSelectCoupon(activity, 200);
    }

    /** How many of the goods the cart holds. */
    public static int countOf(Long goodsId) {
        CartDataVO cart = getCartData();
        // No cart, no groups or a null goods id gives 0.
        if (cart == null || cart.getActivityGroupList() == null || goodsId == null) {
            return 0;
        }
        int count = 0;
        for (ActivityGroupListVO group : cart.getActivityGroupList()) {
            if (group.getGoodsList() != null) {
                for (GoodsListResponseVO g : group.getGoodsList()) {
                    if (goodsId.equals(g.getGoodsId())) {
                        // Counts are summed across every group and every SKU. Goods 5 with 2 in
                        // one group and 1 in another gives 3.
                        count += g.getBuyNum();
                    }
                }
            }
        }
        return count;
    }

    /** How many of the SKU the cart holds in the activity's group (inActivity) or outside it. */
    private static int skuCountOf(Long goodsId, Long skuId, Long activityId, boolean inActivity) {
        CartDataVO cart = getCartData();
        if (cart == null || cart.getActivityGroupList() == null || goodsId == null) {
            return 0;
        }
        int count = 0;
        for (ActivityGroupListVO group : cart.getActivityGroupList()) {
            ActivityRuleVO rule = group.activityRule;
            // A group without a rule, or a call with a null activityId, never counts as being in
            // the activity.
            boolean same = rule != null && activityId != null && activityId.equals(rule.getActivityId());
            if (same != inActivity || group.getGoodsList() == null) {
                continue;
            }
            for (GoodsListResponseVO g : group.getGoodsList()) {
                // A null skuId counts every SKU of the goods.
                if (goodsId.equals(g.getGoodsId()) && (skuId == null || skuId.equals(g.getSkuId()))) {
                    count += g.getBuyNum();
                }
            }
        }
        return count;
    }

    /**
     * The cart's rows: each activity group under its section row (the store's name where the group
     * has no activity), then the goods that can't be bought under theirs.
     */
    public List<GoodsListResponseVO> getGoodsList(CartDataVO cart) {
        List<GoodsListResponseVO> rows = new ArrayList<>();
        if (cart == null) {
            // An absent cart gives an empty list rather than null.
            return rows;
        }
        if (cart.getActivityGroupList() != null) {
            for (ActivityGroupListVO group : cart.getActivityGroupList()) {
                // Read from the field, so a group without a rule takes the null branch below.
                ActivityRuleVO rule = group.activityRule; // the getter makes an empty rule where the group has none
                GoodsListResponseVO section = new GoodsListResponseVO();
                if (rule == null) {
                    // A group with no activity is headed by the store's name.
                    section.style = GoodsListResponseVO.CART_STYLE_SECTION_ONLY_DISCOUNT;
                    section.title = cart.getStoreName();
                } else {
                    boolean gifts = group.getGiftGoodsList() != null && !group.getGiftGoodsList().isEmpty();
                    // A rule with at least one gift heads a gifts section; otherwise it heads a
                    // full-reduction section.
                    section.style = gifts ? GoodsListResponseVO.CART_STYLE_SECTION_GIFTS
                            : GoodsListResponseVO.CART_STYLE_SECTION_FULL_REDUCTION;
                    section.title = rule.getTag();
                    section.subTitle = rule.getRuleContent();
                    section.setActivityId(rule.getActivityId());
                    section.setActivityType(rule.getActivityType());
                    section.giftGoodsList = group.getGiftGoodsList();
                }
                rows.add(section);
                if (group.getGoodsList() != null) {
                    for (GoodsListResponseVO g : group.getGoodsList()) {
                        // The style is written onto the cart's own goods objects, so these rows
                        // are the same objects the held cart contains.
                        g.style = GoodsListResponseVO.CART_STYLE_CELL_GOODS_VALID;
                        rows.add(g);
                    }
                }
            }
        }
        // For example, one plain group with 2 goods plus 1 invalid goods gives 5 rows: the store
        // section, the 2 goods, the invalid section, then the invalid goods.
        if (cart.getInvalidGoodsList() != null && !cart.getInvalidGoodsList().isEmpty()) {
            GoodsListResponseVO section = new GoodsListResponseVO();
            section.style = GoodsListResponseVO.CART_STYLE_SECTION_GOODS_INVALID;
            section.title = "失效商品";
            rows.add(section);
            for (GoodsListResponseVO g : cart.getInvalidGoodsList()) {
                g.style = GoodsListResponseVO.CART_STYLE_CELL_GOODS_INVALID;
                rows.add(g);
            }
        }
        return rows;
    }
}
