/*
 * Drives the add-goods page end to end under Robolectric against a MerchantBackend that is created
 * before the test and stopped after it. The test waits for the page's startup load and then feeds
 * three results straight into onActivityResult: a gallery pick, a category pair and a one-SKU
 * price-and-stock set. It then presses the save action twice. The first press has no name, so the
 * backend's goods store must stay empty. The second press has a name, so the page must finish with
 * RESULT_OK and the stored goods must carry the uploaded picture URL.
 */
package com.wellatra.smallstoregoods.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.activity.AddGoodsActivity;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstoregoods.goods.vo.SkuInfoVO;
import com.wellatra.smallstorepublic.MerchantBackend;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddGoodsActivityTest {
    /**
     * Built anew for each test; its server keeps the saved goods per account, under the session
     * account's wid as a string.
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

    /**
     * Add goods: the picture picked in the gallery is uploaded to the media center; with an
     * empty name the save is refused; with a name, category, price and picture the goods is stored.
     */
    @Test
    public void emptyNameIsRefusedThenGoodsIsSavedWithItsPicture() throws Exception {
        AddGoodsActivity page = Robolectric.buildActivity(AddGoodsActivity.class).setup().visible().get();
        // The test waits until freightTemplate is non-null, which it takes as the sign that the
        // page's startup loading has finished, before it feeds any results.
        MerchantBackend.await(() -> page.freightTemplate != null);

        page.goodsImageFragment.getView().findViewById(R.id.tv_add_image).performClick();
        // The add-image click must start an ACTION_GET_CONTENT picker for a result; the test never
        // runs that picker and answers it itself below.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(page.getCacheDir(), "biscuit.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The picker's answer is a file URI under the cache dir. The upload is asynchronous, so
        // the next line waits until the image fragment holds at least one URL.
        page.onActivityResult(1101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        MerchantBackend.await(() -> !page.goodsImageFragment.getImageUrls().isEmpty());

        GoodsCategoryVO food = new GoodsCategoryVO();
        food.setCategoryId(1001L);
        GoodsCategoryVO snacks = new GoodsCategoryVO();
        snacks.setCategoryId(1101L);
        // Result code 100 with the "goodsCategory" and "goodsSubCategory" extras is the shape the
        // category page returns, as GoodsCategoryActivityTest checks.
        page.onActivityResult(101, 100, new Intent().putExtra("goodsCategory", food).putExtra("goodsSubCategory", snacks));
        EditPriceStockParamsVO priceStock = new EditPriceStockParamsVO();
        SkuInfoVO sku = new SkuInfoVO();
        sku.setSalePrice(new BigDecimal("12.50"));
        sku.setAvailableStockNum(8);
        priceStock.setSkuInfoList(Collections.singletonList(sku));
        // Min and max price both equal the single SKU's 12.50, and the stock of 8 matches that
        // SKU, as for a goods with one SKU.
        priceStock.setMinSalePrice(sku.getSalePrice());
        priceStock.setMaxSalePrice(sku.getSalePrice());
        priceStock.setStockNum(8);
        page.onActivityResult(100, 100, new Intent().putExtra("editPriceStockParams", priceStock));

        page.onNaviRightClick(null);
        assertEquals("请设置商品名称", ShadowToast.getTextOfLatestToast());
        // An empty map for this account shows that the refused save sent nothing to the server.
        assertTrue(backend.server.goods().goods(String.valueOf(backend.session.account.wid)).isEmpty());

        page.goodsNameEdit.setText("海盐饼干");
        // Resets the page's double-click guard so that the second press is not swallowed as a
        // repeat of the first.
        page.lastClickTime = 0;
        page.onNaviRightClick(null);
        // The save is asynchronous, so the test waits for the page to finish before it reads the
        // result code.
        MerchantBackend.await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        String url = page.goodsImageFragment.getImageUrls().get(0);
        // The uploaded URL ends with the local file name, which ties it to this picture.
        assertTrue(url.endsWith("/biscuit.png"));
        // With exactly one goods saved, the first entry of values() is that goods, and its first
        // image URL must equal the page's.
        assertEquals(url, backend.server.goods().goods(String.valueOf(backend.session.account.wid))
                .values().iterator().next().goodsImageUrl.get(0));
    }
}
