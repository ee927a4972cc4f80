/*
 * Tests how GoodsEditPriceStockPresenter turns a spec selection into SKUs and how it checks price
 * and stock. Each choose call builds the Intent the spec page would return, with the specs under
 * "selectedSkuList". It then calls handleSkuResult with the shared rows, the previous SKU list and
 * the shared params. The stub view keeps the list from onMultiSkuSet, and names() reads each SKU's
 * joined value name, such as "红/S".
 */
package com.wellatra.smallstoregoods.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuValueResponse;
import com.wellatra.smallstoregoods.goods.presenter.GoodsEditPriceStockPresenter;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.SkuInfoVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.GoodsEditPriceStockView;

@RunWith(RobolectricTestRunner.class)
public class GoodsEditPriceStockPresenterTest {
    private final GoodsEditPriceStockPresenter presenter = new GoodsEditPriceStockPresenter();
    /**
     * Replaced on every onMultiSkuSet; it is null until the first choice.
     */
    private List<SkuInfoVO> skus;
    /**
     * Last text from showMessage; validatePriceAndStock reports its refusal here.
     */
    private String message;

    /**
     * Add goods, the price page's SKUs: each spec choice gives every combination in order;
     * a SKU already priced keeps its price when the specs are chosen again; the check names the
     * first SKU without stock or price.
     */
    @Test
    public void skusAreCombinedKeptAndChecked() {
        presenter.setView(new GoodsEditPriceStockView() {
            @Override
            public void showMessage(String text) {
                message = text;
            }

            @Override
            public void setPriceAndStock(BigDecimal min, BigDecimal max, Integer stock, boolean inv, boolean user) {
            }

            @Override
            public void onMultiSkuSet(List<SkuInfoVO> skuList, List<Object> res, List<SkuResponse> selected, boolean first) {
                skus = skuList;
            }
        });
        EditPriceStockParamsVO params = new EditPriceStockParamsVO();
        // The same params object is passed to both choose calls.
        params.setCanEditSku(true);
        List<Object> rows = new ArrayList<>();
        // Colour values 红 and 蓝 times size S give the combinations in the first spec's order: 红/S,
        // then 蓝/S.
        choose(params, rows, new ArrayList<>(), spec(value(1L, "红"), value(2L, "蓝")), spec(value(3L, "S")));
        assertEquals(Arrays.asList("红/S", "蓝/S"), names(skus));
        // The reference is kept so that identity can be checked after the specs are chosen again.
        SkuInfoVO redS = skus.get(0);
        redS.setSalePrice(new BigDecimal("10"));

        // The previous list goes in as the old SKUs. 红 times {S, M} gives 红/S, which matches an
        // old SKU and is kept as the same object with its price of 10, and 红/M, which is new.
        choose(params, rows, skus, spec(value(1L, "红")), spec(value(3L, "S"), value(4L, "M")));
        assertEquals(Arrays.asList("红/S", "红/M"), names(skus));
        assertSame(redS, skus.get(0));
        // The presenter fills rows; after the second choice it holds two entries.
        assertEquals(2, rows.size());

        // SKUs are checked in order. 红/S has price 10 but no stock, so its stock is reported
        // before 红/M is looked at.
        assertFalse(presenter.validatePriceAndStock(true, null, null, skus));
        assertEquals("请设置 红/S 库存", message);
        // Once 红/S has stock, 红/M is the first incomplete SKU. It has neither price nor stock, and
        // price is the one named.
        redS.setAvailableStockNum(5);
        assertFalse(presenter.validatePriceAndStock(true, null, null, skus));
        assertEquals("请设置 红/M 销售价", message);
    }

    /**
     * Builds the spec page's result for the given specs and runs it through handleSkuResult with
     * result code 100.
     */
    private void choose(EditPriceStockParamsVO params, List<Object> rows, List<SkuInfoVO> old, SkuResponse... specs) {
        Intent result = new Intent().putExtra("selectedSkuList", new ArrayList<>(Arrays.asList(specs)));
        presenter.handleSkuResult(100, 100, result, rows, old, params);
    }

    /**
     * A spec with only its selected values set.
     */
    private static SkuResponse spec(SkuValueResponse... values) {
        SkuResponse spec = new SkuResponse();
        spec.setSelectedAttrValueListOfUINeed(new ArrayList<>(Arrays.asList(values)));
        return spec;
    }

    /**
     * A spec value with a key and a display name; the keys in these tests are distinct for each
     * value.
     */
    private static SkuValueResponse value(Long key, String name) {
        SkuValueResponse value = new SkuValueResponse();
        value.setKey(key);
        value.setValue(name);
        return value;
    }

    /**
     * Display names of the SKUs in list order.
     */
    private static List<String> names(List<SkuInfoVO> list) {
        List<String> names = new ArrayList<>();
        for (SkuInfoVO sku : list) {
            names.add(sku.getShowNeedSkuInfoUniquenessNameOfUINeed());
        }
        return names;
    }
}
