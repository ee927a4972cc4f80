/*
 * Checks the stock ledger pages under Robolectric against a local backend that each test seeds
 * through the add-goods API. The first test waits for the one product on the list page, opens its
 * detail from the started intent and reads the per-store stock and the default sort. The second
 * loads a full first page, forces one load-more to fail by pointing the presenter's Retrofit at an
 * unreachable address, then restores it. It then expects the next load-more to bring the remaining
 * item.
 */
package com.wellatra.smallstoregoods.stock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.stock.activity.GoodsStockDetailListActivity;
import com.wellatra.smallstoregoods.stock.activity.GoodsStockListActivity;
import com.wellatra.smallstorepublic.MerchantBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.GoodsStockDetailFragment;
import unnamed.GoodsStockFragment;

/**
 * Stock ledger: the stock page lists each product with its available stock, and a product
 * opens its stock per store.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsStockTest {
    /**
     * A new backend per test, so item counts start from the goods that test adds.
     */
    private MerchantBackend backend;

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void stockIsListedAndShownPerStore() throws Exception {
        // One goods with an available stock of 5, the number both the list and the detail must
        // show.
        backend.post("kaleidoProcess/getResultByKaleido", "{\"appApiName\":\"ECApp.goods.addGoods\",\"param\":{\"goods\":"
                + "{\"title\":\"绿茶\",\"goodsImageUrl\":[\"a.png\"],\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}}");

        GoodsStockListActivity list = Robolectric.buildActivity(GoodsStockListActivity.class).setup().get();
        // The list sits in a fragment found by its container id, so no intent is needed to start
        // the page.
        GoodsStockFragment stocks = (GoodsStockFragment) list.getFragmentManager().findFragmentById(R.id.rl_goods_stock_list);
        MerchantBackend.await(() -> stocks.adapter.getItemCount() == 1);
        assertEquals("绿茶", stocks.adapter.stocks.get(0).getTitle());
        assertEquals(Integer.valueOf(5), stocks.adapter.stocks.get(0).getAvailableStockNum());

        // Measure and layout bind the row, so its title view can be found and its parent row
        // clicked.
        stocks.recyclerView.measure(0, 0);
        stocks.recyclerView.layout(0, 0, 480, 800);
        ((View) stocks.recyclerView.findViewById(R.id.tv_goods_title).getParent()).performClick();
        // The click only records the intent; the detail page is built from it, so it gets the
        // goods' extras.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsStockDetailListActivity.class.getName(), detailIntent.getComponent().getClassName());

        GoodsStockDetailListActivity detail = Robolectric.buildActivity(GoodsStockDetailListActivity.class, detailIntent).setup().get();
        GoodsStockDetailFragment stores = (GoodsStockDetailFragment) detail.getFragmentManager().findFragmentById(R.id.rl_goods_stock_detail);
        MerchantBackend.await(() -> stores.adapter.getItemCount() == 1);
        // The single store row shows the same 5 the goods was added with.
        assertEquals(Integer.valueOf(5), stores.adapter.details.get(0).getRealStockNum());
        // The detail page starts sorted by available stock, high to low.
        assertEquals("可用库存从高到低", detail.selectedCategory.getName());
    }

    /** A load-more that fails (the network is down) is asked again by the next load-more. */
    @Test
    public void failedLoadMoreIsAskedAgain() throws Exception {
        // Eleven goods against a first page of ten, the count awaited below, leave exactly one for
        // load-more.
        for (int i = 0; i < 11; i++) {
            backend.post("kaleidoProcess/getResultByKaleido", "{\"appApiName\":\"ECApp.goods.addGoods\",\"param\":{\"goods\":"
                    + "{\"title\":\"茶" + i + "\",\"goodsImageUrl\":[\"a.png\"],\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}}");
        }
        GoodsStockListActivity list = Robolectric.buildActivity(GoodsStockListActivity.class).setup().get();
        GoodsStockFragment stocks = (GoodsStockFragment) list.getFragmentManager().findFragmentById(R.id.rl_goods_stock_list);
        MerchantBackend.await(() -> stocks.adapter.getItemCount() == 10);

        // The working Retrofit is kept so it can be put back after the failure.
        var up = stocks.presenter.model.getRetrofit();
        // Port 1 on localhost refuses connections, so this load-more fails and the page shows a
        // toast.
        stocks.presenter.model.setRetrofit(up.newBuilder().baseUrl("http://127.0.0.1:1/").build());
        stocks.recyclerView.mLoadingListener.onLoadMore();
        MerchantBackend.await(() -> ShadowToast.getLatestToast() != null);
        stocks.presenter.model.setRetrofit(up);
        // After the failure, this load-more must ask for the same page again; the wait for 11
        // items shows the missing goods arrived.
        stocks.recyclerView.mLoadingListener.onLoadMore();
        MerchantBackend.await(() -> stocks.adapter.getItemCount() == 11);
    }
}
