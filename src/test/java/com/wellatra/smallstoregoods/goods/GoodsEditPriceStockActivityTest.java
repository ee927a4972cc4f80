/*
 * Holds two tests of the price-and-stock page. The first opens the page with the intent the
 * add-goods page started and checks that saving without a price shows a toast and keeps the page
 * open. It then types a price and a stock into the single-SKU rows and hands the page's result
 * back to the add-goods page, whose priceStockParams and stock text must show them. The second
 * feeds the page a one-spec, two-value selection, types into a SKU's price and stock, and checks
 * that row 0 shows the typed price. The row helper lays out the list so rows exist; the type
 * helper moves focus, which the price update depends on.
 */
package com.wellatra.smallstoregoods.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.activity.AddGoodsActivity;
import com.wellatra.smallstoregoods.goods.activity.GoodsEditPriceStockActivity;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuValueResponse;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstorepublic.MerchantBackend;

import java.math.BigDecimal;
import java.util.ArrayList;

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
     * Price and stock: opened from the add-goods page, the page refuses to save
     * without a price; a single-SKU price and stock typed on it come back to the add-goods page.
     */
    @Test
    public void typedSingleSkuPriceAndStockComeBackToAddGoods() throws Exception {
        AddGoodsActivity add = Robolectric.buildActivity(AddGoodsActivity.class).setup().visible().get();
        GoodsCategoryVO food = new GoodsCategoryVO();
        food.setCategoryId(1001L);
        GoodsCategoryVO snacks = new GoodsCategoryVO();
        snacks.setCategoryId(1101L);
        // Gives the add-goods page a category first, in the same result shape the category page
        // returns.
        add.onActivityResult(101, 100, new Intent().putExtra("goodsCategory", food).putExtra("goodsSubCategory", snacks));
        add.findViewById(R.id.rl_price_stock).performClick();
        // The started intent and its request code are kept so that the result can be delivered
        // back under the matching code.
        ShadowActivity.IntentForResult open = shadowOf(add).getNextStartedActivityForResult();

        GoodsEditPriceStockActivity page = Robolectric.buildActivity(GoodsEditPriceStockActivity.class, open.intent)
                .setup().visible().get();
        // Laying out the list binds the rows that the save check and the typing below rely on.
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 1920);
        page.onNaviRightClick(null);
        assertEquals("请设置销售价", ShadowToast.getTextOfLatestToast());
        // A refused save leaves the page open.
        assertFalse(page.isFinishing());

        ((EditText) page.recyclerView.getChildAt(0).findViewById(R.id.et_goods_price)).setText("12.5");
        ((EditText) page.recyclerView.getChildAt(1).findViewById(R.id.et_total_stock)).setText("8");
        // With price 12.5 in row 0 and stock 8 in row 1, the save passes and the page finishes.
        page.onNaviRightClick(null);
        assertTrue(page.isFinishing());

        Intent result = shadowOf(page).getResultIntent();
        // The two pages are built separately, so the test hands the result back itself, with the
        // original request code.
        add.onActivityResult(open.requestCode, shadowOf(page).getResultCode(), result);
        EditPriceStockParamsVO params = add.priceStockParams;
        // BigDecimal.equals compares scale as well, so this holds only if the typed "12.5" keeps
        // one decimal place.
        assertEquals(new BigDecimal("12.5"), params.getSkuInfoList().get(0).getSalePrice());
        assertEquals(Integer.valueOf(8), params.getStockNum());
        // The stock text only has to contain 8, which leaves its wording free.
        assertTrue(add.stockText.getText().toString().contains("8"));
    }

    /**
     * Multi-spec prices: a lone point typed first in a SKU's price leaves the page working, and
     * once the focus moves on to the SKU's stock the price row shows the typed price.
     */
    @Test
    public void skuPriceTakesALonePointAndShowsOnThePriceRowOnLeaving() throws Exception {
        GoodsEditPriceStockActivity page = Robolectric.buildActivity(GoodsEditPriceStockActivity.class).setup().visible().get();
        SkuResponse colour = new SkuResponse();
        colour.setName("颜色");
        ArrayList<SkuValueResponse> values = new ArrayList<>();
        for (String name : new String[]{"红色", "蓝色"}) {
            SkuValueResponse value = new SkuValueResponse();
            value.setValue(name);
            values.add(value);
        }
        colour.setSelectedAttrValueListOfUINeed(values);
        ArrayList<SkuResponse> picked = new ArrayList<>();
        picked.add(colour);
        // One spec with two values. Request and result code 100 match those that
        // GoodsEditPriceStockPresenterTest passes to handleSkuResult.
        page.onActivityResult(100, 100, new Intent().putExtra("selectedSkuList", picked));

        // Adapter position 3 is where this test finds a SKU's price and stock fields; row 0 holds
        // the goods price.
        EditText price = (EditText) row(page, 3).findViewById(R.id.et_sku_sale_price);
        // A lone point typed before the full price must not break the page.
        type(price, ".");
        type(price, "19.9");
        // Typing the stock moves focus off the price field, and that move is what makes the price
        // row update.
        type((EditText) row(page, 3).findViewById(R.id.et_sku_stock_num), "5");
        assertEquals("19.9", ((EditText) row(page, 0).findViewById(R.id.et_goods_price)).getText().toString());
    }

    /**
     * Measures with exact sizes and a 4000-pixel height so the list binds position 3. It lays the
     * list out again on every call, so rows changed by the last edit are bound afresh before
     * findViewHolderForAdapterPosition reads them.
     */
    private static View row(GoodsEditPriceStockActivity page, int position) {
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 1080, 4000);
        return page.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into a field as a user does: it takes the focus first. */
    private static void type(EditText field, String text) {
        // The view requests focus and the shadow activity's current focus is set as well, so the
        // page's focus handling sees this field as the focused one.
        field.requestFocus();
        shadowOf((Activity) field.getContext()).setCurrentFocus(field);
        field.setText(text);
    }
}
