/*
 * Drives the multi-spec SKU flow under Robolectric against a MerchantBackend created before each
 * test and stopped after it. Each activity is built from the intent its caller recorded. Its
 * result is handed back by calling the caller's onActivityResult with the shadow's result code and
 * intent, so the order of building, clicking and returning follows the real navigation. Background
 * loads are waited for with await on fields the activities fill in. List rows are reached through
 * row, which forces a layout so view holders exist before they are clicked.
 */
package com.wellatra.smallstoregoods.goods;

import static com.wellatra.smallstorepublic.MerchantBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.activity.AddGoodsActivity;
import com.wellatra.smallstoregoods.goods.activity.GoodsEditPriceStockActivity;
import com.wellatra.smallstoregoods.goods.activity.MultiSkuSetActivity;
import com.wellatra.smallstoregoods.goods.activity.UpdateGoodsActivity;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuValueResponse;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstoregoods.goods.vo.MoreSkuValueVO;
import com.wellatra.smallstorepublic.MerchantBackend;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.GoodsOperations;
import unnamed.GoodsNavigator;

@RunWith(RobolectricTestRunner.class)
public class MultiSkuSetActivityTest {
    /**
     * A new backend for each test, so goods saved in one test never reach the next; tests read the
     * server's goods store through it to check what was saved.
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
     * Multi-spec goods: the price page's multi-spec row opens MultiSkuSetActivity
     * with the category's specs from the backend; the picked values come back as SKUs (红色/S,
     * 蓝色/S) whose typed prices and stocks go back to the add-goods page as multi-spec goods, saved
     * with those spec names.
     */
    @Test
    public void pickedSpecsBecomePricedSkusOnTheAddGoodsPage() throws Exception {
        AddGoodsActivity add = Robolectric.buildActivity(AddGoodsActivity.class).setup().visible().get();
        GoodsCategoryVO clothes = new GoodsCategoryVO();
        clothes.setCategoryId(1002L);
        GoodsCategoryVO tops = new GoodsCategoryVO();
        tops.setCategoryId(1201L);
        // The category and sub-category are delivered by calling onActivityResult directly with
        // both extras, rather than by driving a picker page.
        add.onActivityResult(101, 100, new Intent().putExtra("goodsCategory", clothes).putExtra("goodsSubCategory", tops));
        add.findViewById(R.id.rl_price_stock).performClick();
        ShadowActivity.IntentForResult openPrice = shadowOf(add).getNextStartedActivityForResult();
        GoodsEditPriceStockActivity price = Robolectric.buildActivity(GoodsEditPriceStockActivity.class, openPrice.intent)
                .setup().visible().get();

        // Position 2 of the price page's list is the multi-spec entry; the next assertion checks
        // that clicking it starts MultiSkuSetActivity for a result.
        row(price.recyclerView, 2).performClick();
        ShadowActivity.IntentForResult openSpecs = shadowOf(price).getNextStartedActivityForResult();
        assertEquals(MultiSkuSetActivity.class.getName(), openSpecs.intent.getComponent().getClassName());
        MultiSkuSetActivity specs = Robolectric.buildActivity(MultiSkuSetActivity.class, openSpecs.intent).setup().visible().get();
        // skuList stays null until the specs arrive from the backend, so value rows are looked up
        // only after it is set.
        await(() -> specs.skuList != null);
        // Rows are found by the index of each value object in itemList, so the clicks hit 红色, 蓝色
        // and S wherever the adapter places them; two colours times one size gives the two SKUs
        // asserted below.
        row(specs.recyclerView, specs.itemList.indexOf(value(specs, "红色"))).performClick();
        row(specs.recyclerView, specs.itemList.indexOf(value(specs, "蓝色"))).performClick();
        row(specs.recyclerView, specs.itemList.indexOf(value(specs, "S"))).performClick();
        // The title bar's right button confirms the picks, sets the result and finishes the page.
        specs.onNaviRightClick(null);
        assertTrue(specs.isFinishing());

        // The combinations come back colour first and size second, in the order the values were
        // listed: 红色/S, then 蓝色/S.
        price.onActivityResult(openSpecs.requestCode, shadowOf(specs).getResultCode(), shadowOf(specs).getResultIntent());
        assertEquals("红色/S", price.skuList.get(0).getShowNeedSkuInfoUniquenessNameOfUINeed());
        assertEquals("蓝色/S", price.skuList.get(1).getShowNeedSkuInfoUniquenessNameOfUINeed());
        // Each pair is a sale price and a stock; SKU rows follow the multi-spec entry, so i=0
        // fills position 3 and i=1 fills position 4.
        String[][] typed = {{"19.9", "5"}, {"29.9", "7"}};
        for (int i = 0; i < 2; i++) {
            // This goes through type rather than plain setText so the field holds focus while its
            // text changes.
            type((EditText) row(price.recyclerView, 3 + i).findViewById(R.id.et_sku_sale_price), typed[i][0]);
            type((EditText) row(price.recyclerView, 3 + i).findViewById(R.id.et_sku_stock_num), typed[i][1]);
        }
        price.onNaviRightClick(null);
        assertTrue(price.isFinishing());

        // The add page keeps the confirmed prices in priceStockParams: two selected SKUs, the
        // first priced 19.9 and the second stocked 7, matching what was typed.
        add.onActivityResult(openPrice.requestCode, shadowOf(price).getResultCode(), shadowOf(price).getResultIntent());
        EditPriceStockParamsVO params = add.priceStockParams;
        assertTrue(params.isMultiSku());
        assertEquals(2, params.getSelectedSkuList().size());
        assertEquals(new BigDecimal("19.9"), params.getSkuInfoList().get(0).getSalePrice());
        assertEquals(Integer.valueOf(7), params.getSkuInfoList().get(1).getAvailableStockNum());

        // Saved with a name and a picture, the SKUs keep their spec names, which the edit page's
        // price page lists again with their prices.
        await(() -> add.freightTemplate != null);
        // Picking a picture is done by clicking add-image, then answering onActivityResult with a
        // file URI and RESULT_OK; the file's first four bytes are the PNG signature.
        add.goodsImageFragment.getView().findViewById(R.id.tv_add_image).performClick();
        File picture = new File(add.getCacheDir(), "shirt.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        add.onActivityResult(1101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Naming and saving wait until the image fragment reports a URL for the picture.
        await(() -> !add.goodsImageFragment.getImageUrls().isEmpty());
        add.goodsNameEdit.setText("T恤");
        add.onNaviRightClick(null);
        await(add::isFinishing);
        // Reads the saved goods straight from the backend's store for the session account;
        // iterator().next() takes the only entry, because this test saves exactly one goods.
        GoodsOperations.Goods saved = backend.server.goods().goods(String.valueOf(backend.session.account.wid)).values().iterator().next();
        // On the stored SKU, skuAttrValueNameList holds the joined spec names, 蓝色/S for the
        // second.
        assertEquals("蓝色/S", saved.skuList.get(1).skuAttrValueNameList);
        // Reopening through UpdateGoodsActivity with the saved goodsId shows that the spec names
        // and prices come back from the backend, not only from memory.
        UpdateGoodsActivity edit = Robolectric.buildActivity(UpdateGoodsActivity.class, new Intent().putExtra("goodsId", saved.goodsId))
                .setup().visible().get();
        await(() -> edit.goodsInfo != null);
        edit.findViewById(R.id.cell_price_stock).performClick();
        GoodsEditPriceStockActivity editPrice = Robolectric.buildActivity(GoodsEditPriceStockActivity.class,
                shadowOf(edit).getNextStartedActivityForResult().intent).setup().visible().get();
        assertEquals("红色/S", editPrice.skuList.get(0).getShowNeedSkuInfoUniquenessNameOfUINeed());
        assertEquals("蓝色/S", editPrice.skuList.get(1).getShowNeedSkuInfoUniquenessNameOfUINeed());
        // compareTo is used rather than equals, because BigDecimal.equals also compares scale and
        // the loaded price need not have the scale of 29.9.
        assertEquals(0, new BigDecimal("29.9").compareTo(editPrice.skuList.get(1).getSalePrice()));
    }

    /**
     * The page's list rules: a spec shows five values until its "more" row is tapped; a value typed
     * under a spec is added on the backend and listed first, already picked; a spec with no picked
     * value is not returned.
     */
    @Test
    public void listsFiveValuesAddsTypedValuesFirstAndReturnsOnlyPickedSpecs() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare host opens the spec page through GoodsNavigator with an empty preselection, so
        // the intent carries exactly the extras the navigator builds.
        GoodsNavigator.openMultiSkuSet(host, new ArrayList<SkuResponse>(), 1202L);
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        MultiSkuSetActivity specs = Robolectric.buildActivity(MultiSkuSetActivity.class, open).setup().visible().get();
        await(() -> specs.skuList != null);
        // Index 0 is the colour spec and index 1 the size spec, in the order the backend lists
        // them.
        SkuResponse colour = specs.skuList.get(0);
        SkuResponse size = specs.skuList.get(1);
        // Size has six values, but XXXL is not among the rows shown until size's more row is
        // expanded.
        assertEquals(6, size.getAttrValueList().size());
        assertFalse(specs.itemList.contains(value(specs, "XXXL")));
        MoreSkuValueVO sizeMore = null;
        // Each MoreSkuValueVO carries the index of its spec; the one with index 1 belongs to size.
        for (Object item : specs.itemList) {
            if (item instanceof MoreSkuValueVO && ((MoreSkuValueVO) item).getSkuIndex() == 1) {
                sizeMore = (MoreSkuValueVO) item;
            }
        }
        // The click goes to the tv_more view inside the row, not to the row itself.
        assertTrue(sizeMore.getShowMoreArrow());
        row(specs.recyclerView, specs.itemList.indexOf(sizeMore)).findViewById(R.id.tv_more).performClick();
        assertTrue(specs.itemList.contains(value(specs, "XXXL")));

        // Position 1 is the input row under colour; after typing, focus moves to size's input row,
        // one past size's position, and only then is the new value awaited.
        EditText colourInput = (EditText) row(specs.recyclerView, 1).findViewById(R.id.et_edit_sku_value);
        colourInput.requestFocus();
        colourInput.setText("绿色");
        row(specs.recyclerView, specs.itemList.indexOf(size) + 1).findViewById(R.id.et_edit_sku_value).requestFocus();
        // Colour grows by one value to four once the backend adds 绿色, which is placed at index 0
        // and already picked.
        await(() -> colour.getAttrValueList().size() == 4);
        assertEquals("绿色", colour.getAttrValueList().get(0).getValue());
        assertTrue(colour.getAttrValueList().get(0).isAlreadySelectedOfUINeed());

        // Only 绿色 is picked and no size value, so the result holds just the colour spec 颜色, with
        // 绿色 as its selected value.
        specs.onNaviRightClick(null);
        List<SkuResponse> picked = (List<SkuResponse>) shadowOf(specs).getResultIntent().getSerializableExtra("selectedSkuList");
        assertEquals(1, picked.size());
        assertEquals("颜色", picked.get(0).getName());
        assertEquals("绿色", picked.get(0).getSelectedAttrValueListOfUINeed().get(0).getValue());
    }

    /**
     * Measures and lays the list out at a fixed 1080x4000 so a view holder exists for the
     * position; findViewHolderForAdapterPosition returns null for a position that is not laid out,
     * and this line then throws NullPointerException.
     */
    private static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The same steps for the support-library RecyclerView; the overload is chosen by the list's
     * declared type.
     */
    private static View row(android.support.v7.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches every spec's values in order and returns the first whose text equals name, so a
     * name shared by two specs resolves to the earlier spec; a name that is not found fails the
     * test.
     */
    private static SkuValueResponse value(MultiSkuSetActivity specs, String name) {
        for (SkuResponse sku : specs.skuList) {
            for (SkuValueResponse value : sku.getAttrValueList()) {
                if (name.equals(value.getValue())) {
                    return value;
                }
            }
        }
        throw new AssertionError("no value " + name);
    }

    /** Types into a field as a user does: it takes the focus first (Robolectric's activity reports it as focused). */
    private static void type(EditText field, String text) {
        field.requestFocus();
        shadowOf((Activity) field.getContext()).setCurrentFocus(field);
        field.setText(text);
    }
}
