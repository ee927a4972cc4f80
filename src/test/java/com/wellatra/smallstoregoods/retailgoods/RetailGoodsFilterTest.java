/*
 * Checks the retail archive's category filter. Setup seeds two goods, 绿茶 and T恤, in categories
 * 1101 and 1201. The test narrows the archive to one goods through a sub-category, then restores
 * both by resetting the filter. openFilter opens the filter page from the archive's title bar,
 * waits for its screen data and lays its list out. withText and row find views by their shown
 * text, walking the view tree depth first.
 */
package com.wellatra.smallstoregoods.retailgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.ScreenTitleVO;
import com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsFilterActivity;
import com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsMainActivity;
import com.wellatra.smallstorepublic.MerchantBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ImageHelper;
import unnamed.RetailGoodsListFragment;

@RunWith(RobolectricTestRunner.class)
public class RetailGoodsFilterTest {
    private MerchantBackend backend;

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
        String[][] goods = {{"绿茶", "1101"}, {"T恤", "1201"}};
        for (String[] g : goods) {
            backend.post("kaleidoProcess/getResultByKaleido", "{\"appApiName\":\"ECApp.goods.addGoods\",\"param\":{\"goods\":"
                    + "{\"title\":\"" + g[0] + "\",\"categoryId\":" + g[1] + ",\"goodsImageUrl\":[\"a.png\"],\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}}");
        }
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The view under root whose text is text. */
    private static View withText(View root, String text) {
        // Depth first: the root itself, then each child in order, so the first match in layout
        // order is returned, or null when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list's row that shows text. */
    private static View row(ViewGroup list, String text) {
        // Returns the direct child of list that contains text anywhere below it, so the whole row
        // is clicked rather than only its label.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private RetailGoodsFilterActivity openFilter(RetailGoodsMainActivity main) throws Exception {
        main.titleBar.findViewById(R.id.tv_retail_filter).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RetailGoodsFilterActivity.class.getName(), intent.getComponent().getClassName());
        RetailGoodsFilterActivity filter = Robolectric.buildActivity(RetailGoodsFilterActivity.class, intent).setup().visible().get();
        MerchantBackend.await(() -> filter.screenData != null);
        // Exact 480x1600 specs give the filter list real bounds, so its rows exist as children
        // before row searches them.
        filter.filterList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        filter.filterList.layout(0, 0, 480, 1600);
        return filter;
    }

    /**
     * Retail goods filter: the archive's filter lists the categories; a
     * sub-category chosen from a category's list narrows the archive to its goods, and resetting
     * the filter restores the whole list.
     */
    @Test
    public void chosenSubCategoryNarrowsTheArchiveAndResetRestoresIt() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent scheme = ImageHelper.createIntent(host, "ec.goods.retail.RetailGoodsMainActivity");
        ResolveInfo target = host.getPackageManager().resolveActivity(scheme, 0);
        RetailGoodsMainActivity main = Robolectric.buildActivity(RetailGoodsMainActivity.class,
                new Intent(scheme).setClassName(host, target.activityInfo.name)).setup().visible().get();
        RetailGoodsListFragment all = main.fragments[0];
        MerchantBackend.await(() -> all.adapter != null && all.adapter.getItems().size() == 2);

        RetailGoodsFilterActivity filter = openFilter(main);
        row(filter.filterList, "服饰").performClick();
        // Clicking 服饰 opens a dialog, which is awaited until it holds the ll_two_level container
        // of sub-categories.
        MerchantBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_two_level) != null);
        LinearLayout subCategories = ShadowDialog.getLatestDialog().findViewById(R.id.ll_two_level);
        // 服饰 has two sub-categories; picking 上衣 sets the first merged screen entry to show the
        // path 服饰/上衣.
        assertEquals(2, subCategories.getChildCount());
        withText(subCategories, "上衣").performClick();
        assertEquals("服饰/上衣", ((ScreenTitleVO) filter.screenData.getMergeScreenList().get(0)).getSelectedShowText());
        // Confirming finishes the filter page, and the archive reloads until only T恤 remains.
        withText(filter.buttonLayout, "确定").performClick();
        assertTrue(filter.isFinishing());
        MerchantBackend.await(() -> all.adapter.getItems().size() == 1);
        assertEquals("T恤", all.adapter.getItems().get(0).getTitle());

        RetailGoodsFilterActivity again = openFilter(main);
        // The reopened filter keeps the earlier choice as one selected filter; reset finishes the
        // page and the archive reloads both goods.
        assertEquals(1, again.selectedFilters.size());
        withText(again.buttonLayout, "重置").performClick();
        assertTrue(again.isFinishing());
        MerchantBackend.await(() -> all.adapter.getItems().size() == 2);
    }
}
