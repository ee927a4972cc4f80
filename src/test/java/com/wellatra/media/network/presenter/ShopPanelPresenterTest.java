/*
 * Two tests, each with its own view class that records one callback. The first adds goods to the
 * offline cart and commits an order through LiveTestSupport.live, then asks ShopGoodsPresenter for
 * the order counts. The second asks ShopMainPresenter for the market URL. Both wait with
 * LiveTestSupport.await until the view field is set.
 */
package com.wellatra.media.network.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.wellatra.livestreamingsdk.LiveTestSupport;
import com.wellatra.media.response.ShopFxMarkUrlVo;
import com.wellatra.media.response.ShopGoodNumberVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ShopGoodsView;
import unnamed.ShopMainView;

/**
 * The shop panel, as ShopGoodsFragment and ShopMainFragment drive their presenters: an
 * order placed and not paid counts as waiting for payment; the market page is the account's.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPanelPresenterTest {
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
    }

    @After
    public void tearDown() {
        live.stop();
    }

    /** The panel's side: keeps the counts the presenter hands it. */
    static class Panel implements ShopGoodsView {
        /**
         * Null until showCounts runs; await keys on that.
         */
        ShopGoodNumberVo counts;

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void showCounts(ShopGoodNumberVo vo) {
            counts = vo;
        }
    }

    @Test
    public void anUnpaidOrderCountsAsWaitingForPayment() throws Exception {
        // errcode "0" is checked on each setup call, so a failed setup shows up here rather than
        // later as a wrong count.
        assertEquals("0", live.live("ECApp.billing.addOfflineCartGoods", "{\"goodsId\":1001,\"num\":1}").get("errcode").getAsString());
        // The order is committed but never paid, so the expected counts are 1 awaiting payment and
        // 0 awaiting delivery.
        assertEquals("0", live.live("ECApp.billing.commitOrder", "{}").get("errcode").getAsString());
        Panel panel = new Panel();
        ShopGoodsPresenter presenter = new ShopGoodsPresenter();
        presenter.setView(panel);
        presenter.loadGoodsNumber();
        LiveTestSupport.await(() -> panel.counts != null);
        assertEquals(1, panel.counts.getNeedPayOrderCount());
        assertEquals(0, panel.counts.getNeedDeliveryOrderCount());
    }

    /** The panel's market entry: keeps the page the presenter hands it. */
    static class Market implements ShopMainView {
        /**
         * Null until showFxMarkUrl runs.
         */
        ShopFxMarkUrlVo page;

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void showFxMarkUrl(ShopFxMarkUrlVo vo) {
            page = vo;
        }
    }

    @Test
    public void theMarketPageIsTheAccounts() throws Exception {
        Market market = new Market();
        ShopMainPresenter presenter = new ShopMainPresenter();
        presenter.setView(market);
        presenter.loadFxMarkUrl();
        LiveTestSupport.await(() -> market.page != null);
        // Only the URL's tail is fixed: it must end with wid= and the session account's wid, for
        // example wid=42 for an account whose wid is 42.
        assertTrue(market.page.getUrl().endsWith("wid=" + live.session.account.wid));
    }
}
