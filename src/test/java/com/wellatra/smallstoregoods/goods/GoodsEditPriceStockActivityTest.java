package com.wellatra.smallstoregoods.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.activity.AddGoodsActivity;
import com.wellatra.smallstoregoods.goods.activity.GoodsEditPriceStockActivity;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstorepublic.MerchantBackend;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsEditPriceStockActivityTest {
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
     * Price and stock (issue 8, job 2): opened from the add-goods page, the page refuses to save
     * without a price; a single-SKU price and stock typed on it come back to the add-goods page.
     */
    @Test
    public void typedSingleSkuPriceAndStockComeBackToAddGoods() throws Exception {
        AddGoodsActivity add = Robolectric.buildActivity(AddGoodsActivity.class).setup().visible().get();
        GoodsCategoryVO food = new GoodsCategoryVO();
        food.setCategoryId(1001L);
        GoodsCategoryVO snacks = new GoodsCategoryVO();
        snacks.setCategoryId(1101L);
        add.onActivityResult(101, 100, new Intent().putExtra("goodsCategory", food).putExtra("goodsSubCategory", snacks));
        add.findViewById(R.id.rl_price_stock).performClick();
        ShadowActivity.IntentForResult open = shadowOf(add).getNextStartedActivityForResult();

        GoodsEditPriceStockActivity page = Robolectric.buildActivity(GoodsEditPriceStockActivity.class, open.intent)
                .setup().visible().get();
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 1920);
        page.onNaviRightClick(null);
        assertEquals("请设置销售价", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        ((EditText) page.recyclerView.getChildAt(0).findViewById(R.id.et_goods_price)).setText("12.5");
        ((EditText) page.recyclerView.getChildAt(1).findViewById(R.id.et_total_stock)).setText("8");
        page.onNaviRightClick(null);
        assertTrue(page.isFinishing());

        Intent result = shadowOf(page).getResultIntent();
        add.onActivityResult(open.requestCode, shadowOf(page).getResultCode(), result);
        EditPriceStockParamsVO params = add.priceStockParams;
        assertEquals(new BigDecimal("12.5"), params.getSkuInfoList().get(0).getSalePrice());
        assertEquals(Integer.valueOf(8), params.getStockNum());
        assertTrue(add.stockText.getText().toString().contains("8"));
    }
}
