/*
 * Exercises AddGoodsPresenter with no activity. A view stub records what the presenter hands back.
 * submitGoods checks the input and, when it passes, gives the view a PendingSaveGoodsVO through
 * savePendingGoods. The test then calls saveGoods with that object, as the page would, and waits
 * for onAddGoodsSuccess. Finally it looks up the stored goods by the returned id and checks that
 * its picture URL is unchanged.
 */
package com.wellatra.smallstoregoods.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.wellatra.smallstoregoods.goods.presenter.AddGoodsPresenter;
import com.wellatra.smallstoregoods.goods.vo.AddGoodsResponseVO;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstoregoods.goods.vo.PendingSaveGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.SkuInfoVO;
import com.wellatra.smallstorepublic.MerchantBackend;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AddGoodsView;

@RunWith(RobolectricTestRunner.class)
public class AddGoodsPresenterTest {
    private MerchantBackend backend;
    /**
     * Last text passed to showMessage.
     */
    private String message;
    /**
     * Pending goods from savePendingGoods; it stays null until a submission passes the checks.
     */
    private PendingSaveGoodsVO checked;
    /**
     * Set by onAddGoodsSuccess; the test polls it to know the save has finished.
     */
    private AddGoodsResponseVO added;
    private final AddGoodsPresenter presenter = new AddGoodsPresenter();

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
        // Only three callbacks are recorded; the price-stock and category callbacks are left empty
        // because this test does not use them.
        presenter.setView(new AddGoodsView() {
            @Override
            public Context getContext() {
                // The presenter's requests need a Context, and the backend supplies a shared one.
                return MerchantBackend.context();
            }

            @Override
            public void onAddGoodsSuccess(AddGoodsResponseVO result) {
                added = result;
            }

            @Override
            public void savePendingGoods(PendingSaveGoodsVO vo) {
                checked = vo;
            }

            @Override
            public void updatePriceStockParams(EditPriceStockParamsVO params) {
            }

            @Override
            public void onPriceStockChanged(BigDecimal minPrice, BigDecimal maxPrice, int totalStock) {
            }

            @Override
            public void onCategorySelected(GoodsCategoryVO category, GoodsCategoryVO subCategory, String categoryText) {
            }

            @Override
            public void showMessage(String text) {
                message = text;
            }
        });
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** A goods with a blank name is refused before saving; with a name, picture and SKU it is stored. */
    @Test
    public void goodsIsCheckedThenSavedWithItsPicture() throws Exception {
        EditPriceStockParamsVO priceStock = new EditPriceStockParamsVO();
        SkuInfoVO sku = new SkuInfoVO();
        sku.setSalePrice(new BigDecimal("12.50"));
        sku.setAvailableStockNum(8);
        priceStock.setSkuInfoList(Collections.singletonList(sku));
        GoodsCategoryVO snacks = new GoodsCategoryVO();
        snacks.setCategoryId(1101L);
        // The URL is built on the backend's base address; submitGoods takes it as it is, and it
        // must come back unchanged from storage.
        String picture = backend.server.baseUrl() + "media/goods-1.png";

        // A name of two spaces must be refused just like an empty name; the trailing nulls are
        // arguments this test leaves unset.
        presenter.submitGoods(priceStock, Arrays.asList(picture), "  ", snacks, null, null, null);
        assertEquals("请设置商品名称", message);
        // checked staying null shows that the view never received a goods to save.
        assertNull(checked);

        presenter.submitGoods(priceStock, Arrays.asList(picture), "海盐饼干", snacks, null, null, null);
        // Saving is a second step: the test passes on the object the view just received, as the
        // page would.
        presenter.saveGoods(checked);
        MerchantBackend.await(() -> added != null);
        // The stored goods is found by the id from the add response.
        assertEquals(picture, backend.server.goods().goods(String.valueOf(backend.session.account.wid))
                .get(added.getGoodsId()).goodsImageUrl.get(0));
    }
}
