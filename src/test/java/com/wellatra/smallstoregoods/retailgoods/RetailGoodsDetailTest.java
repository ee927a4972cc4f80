/*
 * Exercises the retail goods detail page under Robolectric against a new MerchantBackend seeded
 * with one goods and two marketing activities for it. The first test walks from the retail archive
 * through a row's menu to the detail page. There it edits a price in the sales-property tab's
 * dialog and opens both poster pages from the marketing tab. The second test builds the detail
 * page directly for a 21-SKU goods and checks paging after a failed request. Pages are reached by
 * resolving started intents and building each activity, and background work is waited for with
 * await.
 */
package com.wellatra.smallstoregoods.retailgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.activity.PromotionGoodsPosterActivity;
import com.wellatra.smallstoregoods.retailgoods.activity.MarketingActivityPosterActivity;
import com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsDetailActivity;
import com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsMainActivity;
import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityVO;
import com.wellatra.smallstorepublic.MerchantBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import backend.GoodsOperations;
import unnamed.GoodsDetailFragment;
import unnamed.GoodsImageFragment;
import unnamed.GoodsMarketingActivityFragment;
import unnamed.ImageHelper;
import unnamed.RetailGoodsListFragment;
import unnamed.SalesPropertyFragment;

@RunWith(RobolectricTestRunner.class)
public class RetailGoodsDetailTest {
    private MerchantBackend backend;
    /**
     * The id returned by the add call in setup; it ties the activities to the goods and is used to
     * read the stored record back.
     */
    private long goodsId;

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
        JsonObject added = backend.post("kaleidoProcess/getResultByKaleido", "{\"appApiName\":\"ECApp.goods.addGoods\",\"param\":{\"goods\":"
                + "{\"title\":\"绿茶\",\"goodsImageUrl\":[\"a.png\"],\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}}");
        goodsId = added.get("goodsId").getAsLong();
        // The two activities differ in type, level and channel; the first later opens the activity
        // poster and the second the goods poster.
        backend.post("_stub/goods/activity", "{\"param\":{\"goodsId\":" + goodsId + ",\"activityName\":\"满100减10\",\"activityType\":1,\"activityLevel\":1,\"tradeChannel\":1}}");
        backend.post("_stub/goods/activity", "{\"param\":{\"goodsId\":" + goodsId + ",\"activityName\":\"门店特价\",\"activityType\":2,\"activityLevel\":2,\"tradeChannel\":2}}");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * An unspecified measure, then a fixed 480x1600 layout, so rows become children that
     * findViewById and row can reach.
     */
    private static void layout(View list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
    }

    /** The list's row whose view textId shows text. */
    private static View row(ViewGroup list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(textId);
            if (label != null && text.equals(label.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Clicks btConfirm from the base library's resources in the most recent dialog.
     */
    private static void confirmLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById(com.wellatra.base.R.id.btConfirm).performClick();
    }

    /**
     * Retail goods detail: the archive row's price menu opens the goods' detail
     * by its route, with its four tabs from the stand-in's goods; its sales property's price is
     * changed there (an empty price is refused), and its marketing tab opens the activity poster
     * and the promoted goods' poster, each loading its poster.
     */
    @Test
    public void priceMenuOpensDetailWhosePriceChangesAndWhoseActivitiesOpenPosters() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // ImageHelper.createIntent builds the route intent for the archive, and resolving it gives
        // the concrete class to build.
        Intent scheme = ImageHelper.createIntent(host, "ec.goods.retail.RetailGoodsMainActivity");
        ResolveInfo mainTarget = host.getPackageManager().resolveActivity(scheme, 0);
        RetailGoodsMainActivity main = Robolectric.buildActivity(RetailGoodsMainActivity.class,
                new Intent(scheme).setClassName(host, mainTarget.activityInfo.name)).setup().visible().get();
        RetailGoodsListFragment all = main.fragments[0];
        MerchantBackend.await(() -> all.adapter != null && all.adapter.getItems().size() == 1);
        layout(all.recyclerView);
        // findViewById returns the first match, which is the single row's menu button.
        all.recyclerView.findViewById(R.id.iv_more).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        confirmLatestDialog();

        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        // The detail intent is resolved the same way, and the assertion checks that it leads to
        // RetailGoodsDetailActivity.
        ResolveInfo target = main.getPackageManager().resolveActivity(detailIntent, 0);
        assertEquals(RetailGoodsDetailActivity.class.getName(), target.activityInfo.name);
        RetailGoodsDetailActivity detail = Robolectric.buildActivity(RetailGoodsDetailActivity.class,
                new Intent(detailIntent).setClassName(main, target.activityInfo.name)).setup().visible().get();
        MerchantBackend.await(() -> detail.baseInfo != null);
        assertEquals("绿茶", detail.goodsNameView.getText().toString());
        // The online-sales count shows the seeded stock of 5.
        assertEquals("线上可售：5", detail.onlineSalesView.getText().toString());
        // Tabs 0 and 1 are the sales-property and marketing fragments, cast below; tabs 2 and 3
        // are the detail and image fragments.
        assertEquals(GoodsDetailFragment.class, detail.tabFragments[2].getClass());
        assertEquals(GoodsImageFragment.class, detail.tabFragments[3].getClass());

        SalesPropertyFragment sales = (SalesPropertyFragment) detail.tabFragments[0];
        MerchantBackend.await(() -> sales.adapter.getItems().size() == 1);
        layout(sales.pullRecyclerView);
        // Tapping the price asks for confirmation first, so the price dialog is the latest dialog
        // only after confirming.
        sales.pullRecyclerView.findViewById(R.id.tv_sales_price).performClick();
        confirmLatestDialog();
        Dialog priceDialog = ShadowDialog.getLatestDialog();
        ((EditText) priceDialog.findViewById(R.id.et_sales_price)).setText("");
        priceDialog.findViewById(R.id.tv_confirm).performClick();
        // An empty price leaves the dialog open.
        assertTrue(priceDialog.isShowing());
        ((EditText) priceDialog.findViewById(R.id.et_sales_price)).setText("2.5");
        priceDialog.findViewById(R.id.tv_confirm).performClick();
        GoodsOperations.Goods stored = backend.server.goods().goods(String.valueOf(backend.session.account.wid)).get(goodsId);
        // Both the backend's record and the adapter's item are awaited, because the save finishes
        // in the background.
        MerchantBackend.await(() -> new BigDecimal("2.5").equals(stored.skuList.get(0).salePrice));
        MerchantBackend.await(() -> new BigDecimal("2.5").equals(sales.adapter.getItems().get(0).getSalePrice()));

        GoodsMarketingActivityFragment marketing = (GoodsMarketingActivityFragment) detail.tabFragments[1];
        // The two seeded activities show as four rows in the marketing tab.
        MerchantBackend.await(() -> marketing.adapter.getItems().size() == 4);
        layout(marketing.pullRecyclerView);
        row(marketing.pullRecyclerView, R.id.marketing_activity_name, "满100减10").performClick();
        Intent activityPoster = shadowOf(detail).getNextStartedActivity();
        assertEquals(MarketingActivityPosterActivity.class.getName(), activityPoster.getComponent().getClassName());
        // The first row sends scene activity; the second sends a MarketingActivityVO whose bizId
        // is the goods' id.
        assertEquals("activity", ((MarketingActivityVO) activityPoster.getSerializableExtra("goods")).getScene());
        row(marketing.pullRecyclerView, R.id.marketing_activity_name, "门店特价").performClick();
        Intent goodsPoster = shadowOf(detail).getNextStartedActivity();
        assertEquals(PromotionGoodsPosterActivity.class.getName(), goodsPoster.getComponent().getClassName());
        assertEquals(Long.valueOf(goodsId), ((MarketingActivityVO) goodsPoster.getSerializableExtra("goods")).getBizId());

        MarketingActivityPosterActivity activityPage = Robolectric.buildActivity(MarketingActivityPosterActivity.class, activityPoster).setup().visible().get();
        PromotionGoodsPosterActivity goodsPage = Robolectric.buildActivity(PromotionGoodsPosterActivity.class, goodsPoster).setup().visible().get();
        // Both poster pages are built, and each one's posterVo is awaited until it has loaded.
        MerchantBackend.await(() -> activityPage.posterVo != null && goodsPage.posterVo != null);
    }

    /** A sales-property load-more that fails (the network is down) is asked again by the next load-more. */
    @Test
    public void failedLoadMoreOfSalesPropertiesIsAskedAgain() throws Exception {
        StringBuilder skus = new StringBuilder();
        // 21 SKUs named 1号 to 21号: the first load shows 20, which leaves exactly one item for
        // load-more.
        for (int i = 1; i <= 21; i++) {
            skus.append(i == 1 ? "" : ",").append("{\"salePrice\":3,\"availableStockNum\":5,\"showNeedSkuInfoUniquenessNameOfUINeed\":\"").append(i).append("号\"}");
        }
        JsonObject added = backend.post("kaleidoProcess/getResultByKaleido", "{\"appApiName\":\"ECApp.goods.addGoods\",\"param\":{\"goods\":"
                + "{\"title\":\"红茶\",\"goodsImageUrl\":[\"a.png\"],\"isMultiSku\":1,\"skuList\":[" + skus + "]}}}");
        RetailGoodsDetailActivity detail = Robolectric.buildActivity(RetailGoodsDetailActivity.class,
                new Intent().putExtra("goodsId", added.get("goodsId").getAsLong())).setup().visible().get();
        SalesPropertyFragment sales = (SalesPropertyFragment) detail.tabFragments[0];
        MerchantBackend.await(() -> sales.adapter.getItems().size() == 20);

        var up = sales.presenter.model.getRetrofit();
        // The presenter's Retrofit is swapped for a copy aimed at a local port that refuses
        // connections, so this load-more fails and shows a toast.
        sales.presenter.model.setRetrofit(up.newBuilder().baseUrl("http://127.0.0.1:1/").build());
        sales.pullRecyclerView.mLoadingListener.onLoadMore();
        MerchantBackend.await(() -> ShadowToast.getLatestToast() != null);
        // With the original Retrofit restored, the next load-more must ask for the same page
        // again; reaching 21 items shows the failed page was not skipped.
        sales.presenter.model.setRetrofit(up);
        sales.pullRecyclerView.mLoadingListener.onLoadMore();
        MerchantBackend.await(() -> sales.adapter.getItems().size() == 21);
    }
}
