/*
 * Holds two tests. The first checks the order of MvpSubscriber's loading calls when a Flowable
 * emits at once, using a recording MvpView. The second adds a one-SKU goods through the backend's
 * kaleido endpoint, loads its SKUs through AlterPriceAndInventoryPresenter, and saves price
 * changes. The view stub writes both onError and showToast text into one messages list, so the
 * refusal check reads messages.get(0) no matter which callback carried it. saved turns true when
 * onSuccess arrives.
 */
package com.wellatra.smallstoregoods.goods;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.wellatra.smallstoregoods.goods.presenter.AlterPriceAndInventoryPresenter;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.SkuVO;
import com.wellatra.smallstoregoods.goods.vo.StockAndPriceVO;
import com.wellatra.smallstorepublic.MerchantBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Flowable;
import unnamed.AlterPriceAndInventoryView;
import unnamed.MvpSubscriber;
import unnamed.MvpView;

@RunWith(RobolectricTestRunner.class)
public class AlterPriceAndInventoryPresenterTest {
    private MerchantBackend backend;
    /**
     * SKU data from onStockAndPriceLoaded; the test polls it for non-null.
     */
    private StockAndPriceVO skus;
    private boolean saved;
    /**
     * Shared by onError and showToast, in the order they were called.
     */
    private final List<String> messages = new ArrayList<>();
    private final AlterPriceAndInventoryPresenter presenter = new AlterPriceAndInventoryPresenter();

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
        presenter.setView(new AlterPriceAndInventoryView() {
            @Override
            public Context getContext() {
                return MerchantBackend.context();
            }

            @Override
            public void onStockAndPriceLoaded(StockAndPriceVO priceAndInventory) {
                skus = priceAndInventory;
            }

            @Override
            public void onError(String errorMsg) {
                messages.add(errorMsg);
            }

            @Override
            public void onSuccess() {
                saved = true;
            }

            @Override
            public void onSaveSuccess(GGoodsVO goods) {
            }

            @Override
            public void showMessage(String msg) {
            }

            @Override
            public void showToast(CharSequence message) {
                messages.add(message.toString());
            }
        });
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** An answer that comes at once still hides the loading its request showed. */
    @Test
    public void loadingOfAnImmediateAnswerIsHidden() {
        // Records showLoading, hideLoading and the success value in the order they arrive.
        final List<String> calls = new ArrayList<>();
        MvpView view = new MvpView() {
            @Override
            public Context getContext() {
                return MerchantBackend.context();
            }

            @Override
            public void showLoading() {
                calls.add("show");
            }

            @Override
            public void hideLoading() {
                calls.add("hide");
            }
        };
        // Flowable.just emits synchronously, so every call is in the list before the assertion
        // runs; createSubscriber() turns the MvpSubscriber into what subscribe takes.
        Flowable.just("ok").subscribe(new MvpSubscriber<String>(view, true) {
            @Override
            public void onSuccess(String result) {
                calls.add(result);
            }

            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
        // The expected sequence is: show when subscribed, a hide, the value "ok", then a second
        // hide.
        assertEquals(Arrays.asList("show", "hide", "ok", "hide"), calls);
    }

    /** A new price is saved; a save with nothing changed is refused before it is sent. */
    @Test
    public void goodsIsRepriced() throws Exception {
        // The goods is added through the same endpoint the app uses: one SKU, price 3, stock 5.
        // The goodsId in the response identifies it in the later calls.
        long goodsId = backend.post("kaleidoProcess/getResultByKaleido", "{\"appApiName\":\"ECApp.goods.addGoods\",\"param\":{\"goods\":"
                + "{\"title\":\"绿茶\",\"goodsImageUrl\":[\"a.png\"],\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}}")
                .get("goodsId").getAsLong();
        presenter.loadStockAndPrice(goodsId, false);
        MerchantBackend.await(() -> skus != null);
        // new ArrayList copies references, so the rows are the loaded SkuVO objects themselves. A
        // later edit to a row therefore changes what is saved.
        List<Object> rows = new ArrayList<Object>(skus.getSkuList());

        // No row has a new price or stock yet, so the presenter refuses and reports the
        // eccommon_alter_price_empty text.
        presenter.saveSkuPriceAndStock(goodsId, rows);
        assertEquals(MerchantBackend.context().getString(com.wellatra.smallstoregoods.R.string.eccommon_alter_price_empty), messages.get(0));

        ((SkuVO) rows.get(0)).newSalePrice = "4.50";
        // After newSalePrice on the first row is set to "4.50", the same call goes through, and
        // the test waits for onSuccess.
        presenter.saveSkuPriceAndStock(goodsId, rows);
        MerchantBackend.await(() -> saved);
        // toPlainString keeps the scale, so the stored price must read "4.50" and not "4.5".
        assertEquals("4.50", backend.server.goods().goods(String.valueOf(backend.session.account.wid))
                .get(goodsId).skuList.get(0).salePrice.toPlainString());
        // Only the price was changed, so the stock of 5 set when the goods was added must be
        // unchanged.
        assertEquals(5, backend.server.goods().goods(String.valueOf(backend.session.account.wid)).get(goodsId).skuList.get(0).availableStockNum);
    }
}
