/*
 * Static entry points that build explicit Intents for the goods, guide-goods, retail-goods and
 * stock screens, put each screen's arguments into named extras, and start them. Most routes start
 * the target directly. The add-goods, category, multi-SKU and price-stock editors use
 * startActivityForResult with request code 100 or 101, so the calling Activity receives their
 * results in onActivityResult. Extras are looked up by key string in the receiving screen. One
 * route delegates to GoodsCodeNavigator, and one builds its Intent from a name string through
 * ImageHelper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.activity.AddGoodsActivity;
import com.wellatra.smallstoregoods.goods.activity.AlterPriceAndInventoryActivity;
import com.wellatra.smallstoregoods.goods.activity.ElectricityGoodsPosterActivity;
import com.wellatra.smallstoregoods.goods.activity.GoodsCategoryActivity;
import com.wellatra.smallstoregoods.goods.activity.GoodsEditPriceStockActivity;
import com.wellatra.smallstoregoods.goods.activity.MultiSkuSetActivity;
import com.wellatra.smallstoregoods.goods.activity.PromotionGoodsPosterActivity;
import com.wellatra.smallstoregoods.goods.activity.SearchGoodsActivity;
import com.wellatra.smallstoregoods.goods.activity.UpdateGoodsActivity;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenDataVO;
import com.wellatra.smallstoregoods.guidegoods.activity.GuideGoodsPosterActivity;
import com.wellatra.smallstoregoods.guidegoods.activity.SearchGuideGoodsActivity;
import com.wellatra.smallstoregoods.guidegoods.activity.SearchGuideGoodsInfoByCodeActivity;
import com.wellatra.smallstoregoods.guidegoods.vo.GuideSpreadGoodsVO;
import com.wellatra.smallstoregoods.retailgoods.activity.MarketingActivityPosterActivity;
import com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsDetailActivity;
import com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsFilterActivity;
import com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsSearchActivity;
import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityVO;
import com.wellatra.smallstoregoods.stock.activity.GoodsStockDetailListActivity;
import com.wellatra.smallstoregoods.stock.activity.GoodsStockSearchActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 商品模块路由管理类
 */
public class GoodsNavigator2 {

    /**
     * 搜索商品
     * @param activity activity
     */
    public static void openSearchGoods(Context activity) {
        // Accepts any Context and passes no extras.
        Intent intent = new Intent(activity, SearchGoodsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 新增宝贝
     *
     * @param activity activity
     */
    public static void openAddGoods(Activity activity) {
        Intent addGoodsin = new Intent(activity, AddGoodsActivity.class);
        // Request code 100 is also used by openMultiSkuSet and openEditPriceStock, so a caller
        // that opens more than one of them cannot tell their results apart by request code alone.
        activity.startActivityForResult(addGoodsin, 100);
    }

    /**
     * 编辑宝贝
     *
     * @param activity
     * @param goodsId 商品ID
     * @param pageTag 页面标记
     */
    public static void openUpdateGoods(Activity activity, Long goodsId, String pageTag) {
        Intent updateGoodsin = new Intent(activity, UpdateGoodsActivity.class);
        // Both ids are passed through as given, so a null goodsId or pageTag reaches the target as
        // a missing value rather than being rejected here.
        updateGoodsin.putExtra("goodsId", goodsId);
        updateGoodsin.putExtra("pageTag", pageTag);
        activity.startActivity(updateGoodsin);
    }


    /**
     * 商品分类
     *
     * @param activity
     * @param oneLevelCategoryVO 一级分类
     * @param levelCategoryVO    二级分类
     */
    public static void openGoodsCategory(Activity activity, GoodsCategoryVO oneLevelCategoryVO, GoodsCategoryVO levelCategoryVO) {
        Intent categoryin = new Intent(activity, GoodsCategoryActivity.class);
        // Both category objects are sent even when null. Request code 101 keeps this result
        // distinct from the screens opened with 100.
        categoryin.putExtra("selectedCategory", oneLevelCategoryVO);
        categoryin.putExtra("selectedSubCategory", levelCategoryVO);
        activity.startActivityForResult(categoryin, 101);
    }

    /**
     * 多规格设置
     * @param activity
     * @param skuResponseList
     * @param categoryId
     */
    public static void openMultiSkuSet(Activity activity, List<SkuResponse> skuResponseList, Long categoryId) {
        Intent intent = new Intent(activity, MultiSkuSetActivity.class);
        // The cast requires a serializable List implementation such as ArrayList. A null list adds
        // no extra, while categoryId is added in every case.
        if (skuResponseList != null) {
            intent.putExtra("selectedSkuList", (Serializable) skuResponseList);
        }
        intent.putExtra("categoryId", categoryId);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 编辑价格库存
     * @param activity
     * @param editPriceStockParamsVO
     */
    public static void openEditPriceStock(Activity activity, EditPriceStockParamsVO editPriceStockParamsVO) {
        Intent intent = new Intent(activity, GoodsEditPriceStockActivity.class);
        // The whole parameter object travels as one extra under editPriceStockParams.
        intent.putExtra("editPriceStockParams", editPriceStockParamsVO);
        activity.startActivityForResult(intent, 100);
    }


    /**
     * 带code的跳转
     *
     * @param activity
     * @param chuckRequestCode
     * @param goodsId
     */
    public static void openWithCode(BaseActivity activity, int chuckRequestCode, Long goodsId) {
        // Delegates entirely; the request code and goods id are forwarded unchanged.
        GoodsCodeNavigator.openWithCode(activity, chuckRequestCode,goodsId);
    }

    /**
     * 跳转商品库存搜索页面
     * @param activity
     */
    public static void openGoodsStockSearch(Activity activity) {
        activity.startActivity(new Intent(activity, GoodsStockSearchActivity.class));
    }

    /**
     * 商品库存更新明细列表页面
     * @param activity
     * @param productId
     */
    public static void openGoodsStockDetailList(Activity activity, Long productId) {
        Intent intent = new Intent(activity, GoodsStockDetailListActivity.class);
        // The target reads the product under productId; a null id is put as is.
        intent.putExtra("productId", productId);
        activity.startActivity(intent);
    }


    /**
     * 跳转指引商品搜索跳转
     * @param activity
     */
    public static void openSearchGuideGoods(Context activity, Long cyclicQuestId) {
        Intent intent = new Intent(activity, SearchGuideGoodsActivity.class);
        // cyclicQuestId is optional here: when it is null the extra is left out, so the target
        // finds no key at all.
        if (cyclicQuestId!=null) {
            intent.putExtra("cyclicQuestId", cyclicQuestId);
        }
        activity.startActivity(intent);
    }

    /**
     * 跳转指引商品海报
     * @param activity
     */
    public static void openGuideGoodsPoster(Context activity, GuideSpreadGoodsVO goodsVO,long goodsid,long cyclicQuestId) {
        Intent intent = new Intent(activity, GuideGoodsPosterActivity.class);
        // Unlike openSearchGuideGoods, both primitive ids are always added. The key goodsid is
        // lower-case, unlike the goodsId key used by the other routes in this class.
        intent.putExtra("cyclicQuestId", cyclicQuestId);
        intent.putExtra("spreadGoods", goodsVO);
        intent.putExtra("goodsid", goodsid);
        activity.startActivity(intent);
    }




    /**
     * 跳转营销活动海报
     * @param activity
     */
    public static void openMarketingActivityPoster(Activity activity, MarketingActivityVO goodsVO) {
        Intent intent = new Intent(activity, MarketingActivityPosterActivity.class);
        // Both marketing poster routes send the MarketingActivityVO under the key goods; they
        // differ in target class and in taking an Activity or any Context.
        intent.putExtra("goods", goodsVO);
        activity.startActivity(intent);
    }



    public static void openPromotionGoodsPoster(Context context, MarketingActivityVO goodsVO) {
        Intent intent = new Intent(context, PromotionGoodsPosterActivity.class);
        intent.putExtra("goods", goodsVO);
        context.startActivity(intent);
    }

    /**
     * 跳转代下单搜索商品信息页面
     * @param activity
     */
    public static void openSearchGuideGoodsInfoByCode(Context activity) {
        Intent intent = new Intent(activity, SearchGuideGoodsInfoByCodeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转改价改库存界面
     * @param activity
     * @param gGoodsVO
     */
    public static void openAlterPriceActivity(Context activity, GGoodsVO gGoodsVO,String tag) {
        Intent intent = new Intent(activity, AlterPriceAndInventoryActivity.class);
        intent.putExtra("gGoods", gGoodsVO);
        intent.putExtra("tag", tag);
        activity.startActivity(intent);
    }

    /**
     * 按页面名跳转零售商品详情
     * @param activity
     * @param tag
     * @param goodsId
     * @param cyclicQuestId
     */
    public static void openRetailGoodsDetail(Activity activity, String tag,
                                                 Long goodsId, Long cyclicQuestId) {
        // The target is resolved from the name string given to ImageHelper.createIntent rather
        // than a class reference. openLocalRetailGoodsDetail sends the same three extras to
        // RetailGoodsDetailActivity directly.
        Intent intent = ImageHelper.createIntent((Context) activity,"ec.goods.retail.RetailGoodsDetailActivity");
        intent.putExtra("tag", tag);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("cyclicQuestId", cyclicQuestId);
        activity.startActivity(intent);
    }

    /**
     * 直接跳转零售商品详情页
     * @param activity
     * @param tag
     * @param goodsId
     * @param cyclicQuestId
     */
    public static void openLocalRetailGoodsDetail(Activity activity, String tag,
                                                  Long goodsId, Long cyclicQuestId) {
        Intent intent = new Intent(activity, RetailGoodsDetailActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("cyclicQuestId", cyclicQuestId);
        activity.startActivity(intent);
    }


    public static void openMyElectricityGoodsPoster(Context context, GGoodsVO goods) {
        Intent intent = new Intent(context, ElectricityGoodsPosterActivity.class);
        // Sends a GGoodsVO under goods, the same key the marketing posters use for a different
        // type.
        intent.putExtra("goods", goods);
        context.startActivity(intent);
    }

    /**
     * 零售商品搜索
     * @param activity
     */
    public static void openRetailGoodsSearch(Activity activity) {
        // Opened with no arguments.
        activity.startActivity(new Intent(activity, RetailGoodsSearchActivity.class));
    }

    /**
     * 零售商品筛选
     * @param activity
     * @param filterGoodsInfoMap
     */
    public static void openRetailGoodsFilter(Activity activity,
                                             Map<Integer, Object> filterGoodsInfoMap,
                                             ScreenDataVO screenDataVO) {
        Intent intent = new Intent(activity, RetailGoodsFilterActivity.class);
        // The cast requires a serializable Map; a map that is not Serializable throws
        // ClassCastException here.
        intent.putExtra("filterMap", (Serializable) filterGoodsInfoMap);
        intent.putExtra("screenData", screenDataVO);
        activity.startActivity(intent);
        // Called right after startActivity to replace the opening transition: the filter screen
        // enters with the bottom dialog animation, and 0 gives the current screen no exit
        // animation.
        activity.overridePendingTransition(R.anim.eccommon_dialog_bottom_enter,  0);
    }
}
