/*
 * Drives the retail goods archive under Robolectric against a local backend that each test seeds
 * with two goods. Each test first opens the main page by resolving its route. It then waits on a
 * list fragment's adapter through MerchantBackend.await, because the models answer off the main
 * thread, and clicks through the search or batch flow. The first test checks the list order and a
 * one-character name search. The second takes one picked goods off the shelf, then checks the
 * tab's rows, the page state and the flags the server holds.
 */
package com.wellatra.smallstoregoods.retailgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.CheckBox;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsMainActivity;
import com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsSearchActivity;
import com.wellatra.smallstorepublic.MerchantBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.GoodsOperations;

import unnamed.ImageHelper;
import unnamed.RetailGoodsListFragment;

@RunWith(RobolectricTestRunner.class)
public class RetailGoodsTest {
    /**
     * A new backend is made in start and stopped in stop, so each test gets its own server,
     * session and goods.
     */
    private MerchantBackend backend;

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
        // Both goods go through the same add API the app calls, each with one SKU priced 3 with
        // stock 5. The listing test expects the first added title at index 0.
        for (String title : new String[]{"绿茶", "红茶"}) {
            backend.post("kaleidoProcess/getResultByKaleido", "{\"appApiName\":\"ECApp.goods.addGoods\",\"param\":{\"goods\":"
                    + "{\"title\":\"" + title + "\",\"goodsImageUrl\":[\"a.png\"],\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}}");
        }
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The goods archive is opened by its route, as the app's menus open it. */
    private RetailGoodsMainActivity openRetailGoodsMain() {
        // A bare activity only supplies a context and a package manager, so the route can be
        // resolved against the manifest.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent scheme = ImageHelper.createIntent(host, "ec.goods.retail.RetailGoodsMainActivity");
        ResolveInfo target = host.getPackageManager().resolveActivity(scheme, 0);
        // Proves the route maps to the main activity, not merely that some activity accepts it.
        assertEquals(RetailGoodsMainActivity.class.getName(), target.activityInfo.name);
        // Copies the route intent and pins the resolved class, so the page starts with the route's
        // own data; visible() attaches a window so clicks and layout take effect.
        return Robolectric.buildActivity(RetailGoodsMainActivity.class, new Intent(scheme).setClassName(host, target.activityInfo.name))
                .setup().visible().get();
    }

    /** Retail goods: the archive lists the shop's goods, and its search page finds one by name. */
    @Test
    public void goodsAreListedAndSearchedByName() throws Exception {
        RetailGoodsMainActivity page = openRetailGoodsMain();
        // Index 0 is the tab that lists all goods; the wait needs the adapter to exist and to hold
        // both goods.
        RetailGoodsListFragment all = page.fragments[0];
        MerchantBackend.await(() -> all.adapter != null && all.adapter.getItems().size() == 2);
        assertEquals("绿茶", all.adapter.getItems().get(0).getTitle());

        // Under Robolectric the click only records the started intent, so the test builds the
        // search page from that intent itself.
        page.titleBar.findViewById(R.id.tv_retail_search).performClick();
        Intent searchIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(RetailGoodsSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        RetailGoodsSearchActivity search = Robolectric.buildActivity(RetailGoodsSearchActivity.class, searchIntent).setup().visible().get();
        RetailGoodsListFragment result = search.resultFragment;
        // Before any keyword, the search result holds both goods.
        MerchantBackend.await(() -> result.adapter != null && result.adapter.getItems().size() == 2);

        // "红" matches only 红茶, so the wait below expects the result to shrink from 2 items to 1.
        search.searchLayout.getSearchInputView().setText("红");
        search.findViewById(R.id.tv_search).performClick();
        MerchantBackend.await(() -> result.adapter.getItems().size() == 1);
        GGoodsVO found = result.adapter.getItems().get(0);
        assertEquals("红茶", found.getTitle());
    }

    /**
     * Retail goods: on the on-shelf tab, batch mode offers only "off the shelf"; with nothing
     * picked it only says so; a picked goods taken off the shelf leaves that tab and is off the
     * shelf in the store, and the page leaves batch mode.
     */
    @Test
    public void batchTakesAPickedGoodsOffTheShelf() throws Exception {
        RetailGoodsMainActivity page = openRetailGoodsMain();
        // Index 1 is the on-shelf tab; the wait expects both seeded goods there before batch mode
        // starts.
        RetailGoodsListFragment onShelf = page.fragments[1];
        MerchantBackend.await(() -> onShelf.adapter != null && onShelf.adapter.getItems().size() == 2);
        // The tab is switched before batch mode because the batch buttons follow the current tab;
        // here exactly one button is expected.
        page.tabBar.setCurrentItem(1);
        page.titleBar.findViewById(R.id.tv_retail_batch).performClick();
        assertEquals(1, page.batchLayout.buttonLayout.getChildCount());

        // With nothing selected, the one button only shows a toast and opens no confirm dialog.
        page.batchLayout.buttonLayout.getChildAt(0).performClick();
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Rows are bound only after measure and layout; 1600 px tall leaves room for both rows, so
        // findViewById reaches the first row's checkbox.
        onShelf.recyclerView.measure(0, 0);
        onShelf.recyclerView.layout(0, 0, 480, 1600);
        ((CheckBox) onShelf.recyclerView.findViewById(R.id.cb_select)).performClick();
        assertEquals("1", page.batchSelectedTitle.getAlreadySelectedGoodsCountTextView().getText().toString());
        // The selected id is read before confirming, to check the store afterwards.
        Long picked = onShelf.selectionManager.getSelectedIds().get(0);
        page.batchLayout.buttonLayout.getChildAt(0).performClick();
        // The confirm button's id comes from the base module's resources, not this module's R.
        ShadowDialog.getLatestDialog().findViewById(com.wellatra.base.R.id.btConfirm).performClick();

        // Two rows become one once the server call returns.
        MerchantBackend.await(() -> onShelf.adapter.getItems().size() == 1);
        assertFalse(onShelf.itemTag.isBatchOperationStatus());
        assertEquals(View.VISIBLE, page.titleBar.getVisibility());
        // The merchant's goods are keyed by wid as a string; every stored goods has its isPutAway
        // compared against whether its id is the picked one.
        Map<Long, GoodsOperations.Goods> stored = backend.server.goods().goods(String.valueOf(backend.session.account.wid));
        for (GoodsOperations.Goods goods : stored.values()) {
            assertEquals(goods.goodsId == picked ? 1 : 0, goods.isPutAway);
        }
    }
}
