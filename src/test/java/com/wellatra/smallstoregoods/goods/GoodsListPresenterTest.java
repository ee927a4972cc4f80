/*
 * Tests GoodsListPresenter's list loading and shelf change against the backend. One goods is added
 * through the kaleido endpoint with isPutAway 0. load(status) asks for a status tab and blocks
 * until onGoodsListLoaded answers, so the test can read status 0 and status 1 in turn. After
 * putAwayGoods(1, ids) succeeds, the goods is listed under status 1 and status 0 is empty.
 */
package com.wellatra.smallstoregoods.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.goods.presenter.GoodsListPresenter;
import com.wellatra.smallstoregoods.goods.vo.GGoodsListDataVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsShortUrlVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstorepublic.MerchantBackend;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.OrdinaryGoodsListView;

@RunWith(RobolectricTestRunner.class)
public class GoodsListPresenterTest {
    private MerchantBackend backend;
    /**
     * Latest list data; it is reset before each load so that the wait sees the new answer and not
     * the previous one.
     */
    private GGoodsListDataVO page;
    /**
     * Result of putAwayGoods; the test polls it for non-null.
     */
    private OperationResultDataVO putAway;
    private final GoodsListPresenter presenter = new GoodsListPresenter();

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
        presenter.setView(new OrdinaryGoodsListView() {
            @Override
            public Context getContext() {
                return MerchantBackend.context();
            }

            @Override
            public void onGoodsListLoaded(GGoodsListDataVO data) {
                page = data;
            }

            @Override
            public void onPutAwaySuccess(OperationResultDataVO vo) {
                putAway = vo;
            }

            @Override
            public void onRequestFailed(String message) {
            }

            @Override
            public void onDeleteSuccess(OperationResultDataVO data) {
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void refreshList() {
            }

            @Override
            public void onGoodsUpdated(GGoodsVO goods) {
            }

            @Override
            public void onShortUrlLoaded(GGoodsShortUrlVO shortUrl) {
            }
        });
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Loads one status tab and waits for its data. Each call overwrites page, so the calls run one
     * after another and never overlap.
     */
    private GGoodsListDataVO load(int status) throws Exception {
        page = null;
        presenter.loadGoodsList(null, status, 0, null, 0);
        MerchantBackend.await(() -> page != null);
        return page;
    }

    /** The shelf tabs list the stored goods; taking one off the shelf moves it to the off-shelf tab. */
    @Test
    public void goodsTakenOffTheShelfMovesTab() throws Exception {
        backend.post("kaleidoProcess/getResultByKaleido", "{\"appApiName\":\"ECApp.goods.addGoods\",\"param\":{\"goods\":"
                + "{\"title\":\"绿茶\",\"goodsImageUrl\":[\"a.png\"],\"isPutAway\":0,\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}}");
        GGoodsVO tea = load(0).getPageList().get(0);
        assertEquals("绿茶", tea.getTitle());
        // Casting the boxed count to long makes assertEquals compare numbers.
        assertEquals(0, (long) load(1).getTotalCount());

        // Status 1 goes to putAwayGoods for the one goods id; the same status then lists it.
        presenter.putAwayGoods(1, Collections.singletonList(tea.getGoodsId()));
        MerchantBackend.await(() -> putAway != null);
        assertTrue(putAway.isResult());
        // Status 0 is empty and status 1 holds the same goods id.
        assertEquals(0, (long) load(0).getTotalCount());
        assertEquals(tea.getGoodsId(), load(1).getPageList().get(0).getGoodsId());
    }
}
