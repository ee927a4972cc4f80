/*
 * UI tests of the goods list page, opened the way the app opens it. openGoodsMain calls
 * GoodsNavigator from a plain host activity, resolves the started intent through the package
 * manager and builds GoodsMainActivity with it. Before each test two goods, 绿茶 and 红茶, are added
 * through the backend. After each test the BizPermissions singleton is updated, because the filter
 * test changes its permissions and the singleton outlives a test. Each test follows the intents
 * the page starts into newly built activities and waits on their asynchronous loads.
 */
package com.wellatra.smallstoregoods.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.activity.AlterPriceAndInventoryActivity;
import com.wellatra.smallstoregoods.goods.activity.ElectricityGoodsPosterActivity;
import com.wellatra.smallstoregoods.goods.activity.GoodsMainActivity;
import com.wellatra.smallstoregoods.goods.activity.SearchGoodsActivity;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstorepublic.MerchantBackend;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.GoodsOperations;
import unnamed.BizPermissions;
import unnamed.GoodsListFragment;
import unnamed.GoodsNavigator;

@RunWith(RobolectricTestRunner.class)
public class GoodsMainActivityTest {
    private MerchantBackend backend;

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
        // Two goods with one SKU each, priced 3 with stock 5.
        for (String title : new String[]{"绿茶", "红茶"}) {
            backend.post("kaleidoProcess/getResultByKaleido", "{\"appApiName\":\"ECApp.goods.addGoods\",\"param\":{\"goods\":"
                    + "{\"title\":\"" + title + "\",\"goodsImageUrl\":[\"a.png\"],\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}}");
        }
    }

    @After
    public void stop() {
        // The shared singleton is updated here so that the filter test's permission does not reach
        // later tests.
        BizPermissions.getInstance().updatePermissions("");
        backend.stop();
    }

    private GoodsMainActivity openGoodsMain() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The navigator's intent is captured and not launched. resolveActivity checks that it maps
        // to GoodsMainActivity.
        GoodsNavigator.openGoodsMain(host);
        Intent scheme = shadowOf(host).getNextStartedActivity();
        ResolveInfo target = host.getPackageManager().resolveActivity(scheme, 0);
        assertEquals(GoodsMainActivity.class.getName(), target.activityInfo.name);
        // A copy of the resolved intent with an explicit class keeps its data and extras.
        return Robolectric.buildActivity(GoodsMainActivity.class, new Intent(scheme).setClassName(host, target.activityInfo.name))
                .setup().visible().get();
    }

    /** A click as a user makes it, not within the page's double-click guard of the last one. */
    private static void click(GoodsMainActivity page, int id) {
        // Zeroing the last click time lets each click pass the page's double-click guard.
        page.clickTimeMills = 0;
        page.findViewById(id).performClick();
    }

    /**
     * Goods list: the shop's goods are listed, and one picked in batch mode is taken off the
     * shelf (a single goods' confirm dialog has its own wording and must still offer the action).
     */
    @Test
    public void goodsAreListedAndOneIsTakenOffTheShelf() throws Exception {
        GoodsMainActivity page = openGoodsMain();
        GoodsListFragment all = page.getCurrentFragment();
        // Waits for both goods to load before it checks the count text.
        MerchantBackend.await(() -> all.goodsList.size() == 2);
        assertEquals("共2件商品", page.goodsCountView.getText().toString());

        // Batch mode comes first so that clicking a row selects it.
        click(page, R.id.tv_batch_deal);
        all.recyclerView.measure(0, 0);
        all.recyclerView.layout(0, 0, 480, 1600);
        ((View) all.recyclerView.findViewById(R.id.checkbox_goods).getParent()).performClick();
        // The click goes to the checkbox's parent row, which selects exactly one goods.
        assertEquals(1, all.selectedGoods.size());
        GGoodsVO picked = all.selectedGoods.get(0);
        // The batch off-shelf button opens a confirm dialog, whose confirm button must be visible.
        click(page, R.id.tv_batch_lower_frame);
        View confirm = ShadowDialog.getLatestDialog().findViewById(com.wellatra.base.R.id.btConfirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();

        Map<Long, GoodsOperations.Goods> stored = backend.server.goods().goods(String.valueOf(backend.session.account.wid));
        // Selection clearing is the signal that the operation has finished.
        MerchantBackend.await(() -> all.selectedGoods.isEmpty());
        for (GoodsOperations.Goods goods : stored.values()) {
            // Only the picked goods has isPutAway 1; the other has 0.
            assertEquals(goods.goodsId == picked.getGoodsId() ? 1 : 0, goods.isPutAway);
        }
    }

    /** Goods list: a category picked by name in the filter panel leaves the goods of that category. */
    @Test
    public void goodsAreFilteredByCategory() throws Exception {
        // A third goods, 薯片, is given categoryId 1101 and price 6, so the filter has one match.
        backend.post("kaleidoProcess/getResultByKaleido", "{\"appApiName\":\"ECApp.goods.addGoods\",\"param\":{\"goods\":"
                + "{\"title\":\"薯片\",\"categoryId\":1101,\"goodsImageUrl\":[\"a.png\"],\"skuList\":[{\"salePrice\":6,\"availableStockNum\":5}]}}}");
        // The permission is set before the page opens, so the page sees it on start.
        BizPermissions.getInstance().updatePermissions("ecApp#work.goods#fillter");
        GoodsMainActivity page = openGoodsMain();
        GoodsListFragment all = page.getCurrentFragment();
        // The wait covers all three goods and the merged category list the filter panel shows.
        MerchantBackend.await(() -> all.goodsList.size() == 3 && !page.mergeScreenList.isEmpty());

        page.onNaviRightSecondClick(null);
        // The text is checked before the click, so a change in the panel's order fails here and
        // not later at the count.
        assertEquals("食品", ((TextView) page.screenDialog.levelOne.getChildAt(1)).getText().toString());
        page.screenDialog.levelOne.getChildAt(1).performClick();
        // Confirming filters the list down to the single goods of that category.
        page.screenDialog.confirm.performClick();
        MerchantBackend.await(() -> all.goodsList.size() == 1);
        assertEquals("薯片", ((GGoodsVO) all.goodsList.get(0)).getTitle());
    }

    /** Goods list: the list's search page finds the goods whose name has the keyword. */
    @Test
    public void goodsAreSearchedByName() throws Exception {
        GoodsMainActivity page = openGoodsMain();
        // The right navigation button starts the search page, which the test then builds from that
        // intent.
        page.onNaviRightClick(null);
        Intent searchIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchGoodsActivity.class.getName(), searchIntent.getComponent().getClassName());
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class, searchIntent).setup().visible().get();
        // Before any keyword, the search page lists both goods.
        MerchantBackend.await(() -> search.goodsFragment.goodsList.size() == 2);

        search.searchLayout.getSearchInputView().setText("红");
        // Resets the search page's own double-click guard.
        search.clickTimeMills = 0;
        search.findViewById(R.id.tv_search).performClick();
        // Keyword 红 matches only 红茶.
        MerchantBackend.await(() -> search.goodsFragment.goodsList.size() == 1);
        assertEquals("红茶", ((GGoodsVO) search.goodsFragment.goodsList.get(0)).getTitle());
    }

    /** Posters: a goods row's share sheet opens its poster, which the stand-in makes. */
    @Test
    public void goodsPosterIsMadeFromTheShareSheet() throws Exception {
        GoodsMainActivity page = openGoodsMain();
        GoodsListFragment all = page.getCurrentFragment();
        MerchantBackend.await(() -> all.goodsList.size() == 2);
        all.recyclerView.measure(0, 0);
        all.recyclerView.layout(0, 0, 480, 1600);
        // Tapping the share icon of the first bound row opens the share sheet; the poster entry is
        // its third child.
        all.recyclerView.findViewById(R.id.iv_share).performClick();
        all.shareSheet.row.getChildAt(2).performClick();

        Intent posterIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(ElectricityGoodsPosterActivity.class.getName(), posterIntent.getComponent().getClassName());
        ElectricityGoodsPosterActivity poster = Robolectric.buildActivity(ElectricityGoodsPosterActivity.class, posterIntent).setup().get();
        // The poster loads asynchronously.
        MerchantBackend.await(() -> poster.poster != null);
        String goodsId = String.valueOf(all.currentGoods.getGoodsId());
        // The expected URL is the backend's base address plus poster/goods/, the goods id and
        // xcx.png.
        assertEquals(backend.server.baseUrl() + "poster/goods/" + goodsId + "/xcx.png", poster.poster.getMiniAppsBillUrl());
        // The poster bar has two items, and the first is labelled 小程序.
        assertEquals(2, poster.barHelper.items.size());
        assertEquals("小程序", poster.barHelper.itemViews.get(0).getText().toString());
    }

    /**
     * Price and stock: a row's price page saves a new price for the goods' SKU, and the
     * list gets the saved goods back.
     */
    @Test
    public void goodsIsRepricedFromItsRow() throws Exception {
        GoodsMainActivity page = openGoodsMain();
        GoodsListFragment all = page.getCurrentFragment();
        MerchantBackend.await(() -> all.goodsList.size() == 2);
        all.recyclerView.measure(0, 0);
        all.recyclerView.layout(0, 0, 480, 1600);
        // Tapping the first row's price starts AlterPriceAndInventoryActivity.
        all.recyclerView.findViewById(R.id.tv_goods_price).performClick();

        Intent priceIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(AlterPriceAndInventoryActivity.class.getName(), priceIntent.getComponent().getClassName());
        AlterPriceAndInventoryActivity prices = Robolectric.buildActivity(AlterPriceAndInventoryActivity.class, priceIntent).setup().visible().get();
        // The one-SKU goods gives one adapter item.
        MerchantBackend.await(() -> prices.adapter.getItemCount() == 1);
        prices.priceAndInventoryList.measure(0, 0);
        prices.priceAndInventoryList.layout(0, 0, 480, 1600);
        // After tapping the SKU name, the list is laid out again so that et_sku_price can be
        // found.
        prices.priceAndInventoryList.findViewById(R.id.tv_sku_name).performClick();
        prices.priceAndInventoryList.measure(0, 0);
        prices.priceAndInventoryList.layout(0, 0, 480, 1600);
        ((EditText) prices.priceAndInventoryList.findViewById(R.id.et_sku_price)).setText("9.9");
        // Resets the price page's double-click guard before confirming.
        prices.clickTimeMills = 0;
        prices.confirmButton.performClick();
        // The save is asynchronous, and the page finishes once it is done.
        MerchantBackend.await(prices::isFinishing);

        // The first listed goods is taken as the repriced one, matching the first row whose price
        // was tapped.
        Long goodsId = ((GGoodsVO) all.goodsList.get(0)).getGoodsId();
        GoodsOperations.Goods stored = backend.server.goods().goods(String.valueOf(backend.session.account.wid)).get(goodsId);
        // BigDecimal.equals checks scale, so the stored price must be exactly 9.9, with one
        // decimal place.
        assertEquals(new BigDecimal("9.9"), stored.skuList.get(0).salePrice);
    }
}
