/*
 * Stateless static helpers that each build an Intent for one goods, stock, retail or poster page,
 * attach the extras that page reads, and start it from the caller's Context or Activity. A page is
 * reached in one of three ways: by class reference, by a class name string through setClassName,
 * or through an Intent that MainActivityLauncher or ImageHelper builds from a route string. The
 * for-result methods deliver their answer to the caller's onActivityResult under a request code
 * that is either fixed here or passed in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wellatra.smallstoregoods.goods.activity.AlterPriceAndInventoryActivity;
import com.wellatra.smallstoregoods.goods.activity.ElectricityGoodsPosterActivity;
import com.wellatra.smallstoregoods.goods.activity.GoodsCategoryActivity;
import com.wellatra.smallstoregoods.goods.activity.SearchGoodsActivity;
import com.wellatra.smallstoregoods.goods.activity.UpdateGoodsActivity;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsSearchActivity;

import com.wellatra.smallstoregoods.stock.activity.GoodsStockDetailListActivity;
import com.wellatra.smallstoregoods.stock.activity.GoodsStockSearchActivity;

public class GoodsNavigator {
    public static void openGoodsMain(Activity activity) {
        // The route string goes to MainActivityLauncher and its Intent is started unchanged, so
        // the main goods page receives no extras.
        Intent intent = MainActivityLauncher.buildSchemeIntent(activity, "ec.goods.microMall.GoodsMainActivity");
        activity.startActivity(intent);
    }

    public static void openAddGoodsForResult(Activity activity, int requestCode) {
        Intent intent = MainActivityLauncher.buildSchemeIntent(activity, "ec.goods.microMall.AddGoodsActivity");
        // The for-result launch sends source 1 and openAddGoods sends 0, so the two launches
        // differ only in this boxed Integer and in whether a result is expected.
        intent.putExtra("source", Integer.valueOf(1));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openAddGoods(Activity activity) {
        Intent intent = MainActivityLauncher.buildSchemeIntent(activity, "ec.goods.microMall.AddGoodsActivity");
        intent.putExtra("source", Integer.valueOf(0));
        activity.startActivity(intent);
    }

    public static void openGoodsStockSearch(Activity activity) {
        activity.startActivity(new Intent(activity, GoodsStockSearchActivity.class));
    }

    public static void openGoodsStockDetailList(Activity activity, Long productId) {
        Intent intent = new Intent(activity, GoodsStockDetailListActivity.class);
        // productId is a boxed Long, so it takes the Serializable overload of putExtra, and a null
        // id is stored as null instead of failing on unboxing.
        intent.putExtra("productId", productId);
        activity.startActivity(intent);
    }

    /**
     * Though the parameter is typed as Context, no FLAG_ACTIVITY_NEW_TASK is set, and Android
     * requires that flag when the context is not an Activity, so callers pass an Activity here and
     * in the other Context-taking methods.
     */
    public static void openSearchGoods(Context activity) {
        activity.startActivity(new Intent(activity, SearchGoodsActivity.class));
    }

    /** The price and stock page of a goods; tag is the key its saved goods is sent back under. */
    public static void openAlterPriceActivity(Context activity, GGoodsVO gGoodsVO, String tag) {
        Intent intent = new Intent(activity, AlterPriceAndInventoryActivity.class);
        intent.putExtra("gGoods", gGoodsVO);
        intent.putExtra("tag", tag);
        activity.startActivity(intent);
    }

    public static void openElectricityGoodsPoster(Context context, GGoodsVO goods) {
        Intent intent = new Intent(context, ElectricityGoodsPosterActivity.class);
        intent.putExtra("goods", goods);
        context.startActivity(intent);
    }

    public static void openGoodsCategory(Activity activity, GoodsCategoryVO oneLevelCategoryVO, GoodsCategoryVO levelCategoryVO) {
        Intent categoryin = new Intent(activity, GoodsCategoryActivity.class);
        categoryin.putExtra("selectedCategory", oneLevelCategoryVO);
        categoryin.putExtra("selectedSubCategory", levelCategoryVO);
        // The result comes back on request code 101, and a null category is stored as a null extra
        // rather than left out.
        activity.startActivityForResult(categoryin, 101);
    }

    /** The multi-spec page, by class name; its result comes back on 100. */
    public static void openMultiSkuSet(Activity activity, java.util.List<com.wellatra.smallstoregoods.goods.model.response.SkuResponse> selectedSkuList, Long categoryId) {
        Intent intent = new Intent();
        // A class name string compiles even after the class is moved or renamed, and the mismatch
        // only shows when startActivity throws ActivityNotFoundException.
        intent.setClassName(activity, "com.wellatra.smallstoregoods.goods.activity.MultiSkuSetActivity");
        // The cast needs the list's runtime type to be Serializable, as an ArrayList is; any other
        // type throws ClassCastException before the page is launched.
        intent.putExtra("selectedSkuList", (java.io.Serializable) selectedSkuList);
        // The ternary unboxes to a primitive long, so the extra is always a long: a null
        // categoryId becomes -1, while 25 stays 25.
        intent.putExtra("categoryId", categoryId == null ? -1L : categoryId);
        activity.startActivityForResult(intent, 100);
    }

    /** The goods' edit page; pageTag is the key its saved goods' id is sent back under. */
    public static void openUpdateGoods(Activity activity, Long goodsId, String pageTag) {
        Intent intent = new Intent(activity, UpdateGoodsActivity.class);
        // goodsId goes in boxed, so a null id reaches the edit page as a null extra.
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("pageTag", pageTag);
        activity.startActivity(intent);
    }

    /** The price and stock page, by class name. */
    public static void openEditPriceStock(Activity activity, EditPriceStockParamsVO editPriceStockParamsVO) {
        Intent intent = new Intent();
        // This page is launched by name like openMultiSkuSet and shares its request code 100, so a
        // caller that opens both sees the same code in onActivityResult.
        intent.setClassName(activity, "com.wellatra.smallstoregoods.goods.activity.GoodsEditPriceStockActivity");
        intent.putExtra("editPriceStockParams", editPriceStockParamsVO);
        activity.startActivityForResult(intent, 100);
    }

    /** The retail goods detail page, by its route; tag is the key a shelf change is sent back under. */
    public static void openRetailGoodsDetail(Activity activity, String tag, Long goodsId, Long cyclicQuestId) {
        // Here the route goes through ImageHelper.createIntent instead of MainActivityLauncher,
        // and the extras are added to whatever Intent it returns.
        Intent intent = ImageHelper.createIntent((Context) activity, "ec.goods.retail.RetailGoodsDetailActivity");
        intent.putExtra("tag", tag);
        intent.putExtra("goodsId", goodsId);
        // goodsId and cyclicQuestId are both boxed Longs, so either one may arrive as null.
        intent.putExtra("cyclicQuestId", cyclicQuestId);
        activity.startActivity(intent);
    }

    public static void openRetailGoodsSearch(Activity activity) {
        activity.startActivity(new Intent(activity, RetailGoodsSearchActivity.class));
    }

    /** The retail goods filter, by class name; the map must be serializable (a HashMap). */
    public static void openRetailGoodsFilter(Activity activity, java.util.Map<Integer, Object> filterGoodsInfoMap,
                                             com.wellatra.smallstoregoods.goods.vo.ScreenDataVO screenDataVO) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsFilterActivity");
        intent.putExtra("filterMap", (java.io.Serializable) filterGoodsInfoMap);
        intent.putExtra("screenData", screenDataVO);
        activity.startActivity(intent);
        // This call has to follow startActivity to take effect: the new page slides in with the
        // bottom-enter animation, and 0 gives the current page no exit animation.
        activity.overridePendingTransition(com.wellatra.smallstoregoods.R.anim.eccommon_dialog_bottom_enter, 0);
    }

    /** The marketing activity's poster (an activity-scene MarketingActivityVO under "goods"). */
    public static void openMarketingActivityPoster(Activity activity, com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityVO goodsVO) {
        Intent intent = new Intent(activity, com.wellatra.smallstoregoods.retailgoods.activity.MarketingActivityPosterActivity.class);
        intent.putExtra("goods", goodsVO);
        activity.startActivity(intent);
    }

    /** The promoted goods' poster (a goods-scene MarketingActivityVO under "goods"). */
    public static void openPromotionGoodsPoster(Context context, com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityVO goodsVO) {
        Intent intent = new Intent(context, com.wellatra.smallstoregoods.goods.activity.PromotionGoodsPosterActivity.class);
        // The key is the same "goods" the marketing activity poster uses, but this page can be
        // opened from any Context.
        intent.putExtra("goods", goodsVO);
        context.startActivity(intent);
    }

    /** The guide goods' poster, by class name (the tree does not hold GuideGoodsPosterActivity). */
    public static void openGuideGoodsPoster(Context activity, com.wellatra.smallstoregoods.guidegoods.vo.GuideSpreadGoodsVO goodsVO, long goodsid, long cyclicQuestId) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.wellatra.smallstoregoods.guidegoods.activity.GuideGoodsPosterActivity");
        // cyclicQuestId and goodsid are primitive longs here, unlike the boxed Long in
        // openSearchGuideGoods, so both are always present.
        intent.putExtra("cyclicQuestId", cyclicQuestId);
        intent.putExtra("spreadGoods", goodsVO);
        intent.putExtra("goodsid", goodsid);
        activity.startActivity(intent);
    }

    /** The guide goods' search, by class name (the tree does not hold SearchGuideGoodsActivity). */
    public static void openSearchGuideGoods(Context activity, Long cyclicQuestId) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.wellatra.smallstoregoods.guidegoods.activity.SearchGuideGoodsActivity");
        // When the id is null the extra is left out, so the page finds no cyclicQuestId key at all
        // rather than a null value.
        if (cyclicQuestId != null) {
            intent.putExtra("cyclicQuestId", cyclicQuestId);
        }
        activity.startActivity(intent);
    }

    /**
     * Sends a goods to a customer: the goods' poster with its QR code, whose share targets reach
     * the customer; requestCode is the result's code.
     */
    public static void openWithCode(Activity activity, int requestCode, Long goodsId) {
        // Only the id is set on a fresh GGoodsVO; every other field keeps whatever GGoodsVO's
        // constructor gives it.
        GGoodsVO goods = new GGoodsVO();
        goods.setGoodsId(goodsId);
        // This opens the same page under the same key as openElectricityGoodsPoster, but for a
        // result under the caller's requestCode.
        Intent intent = new Intent(activity, ElectricityGoodsPosterActivity.class);
        intent.putExtra("goods", goods);
        activity.startActivityForResult(intent, requestCode);
    }
}
