/*
 * Drives the category picker page. It waits for the top-level categories to load, selects the
 * first one, and waits for the sub-category fragment and its list. It checks that the confirm
 * action sets no result until a sub-category row is clicked. After the click, the result must
 * carry code 100 and both categories, under the extras "goodsCategory" and "goodsSubCategory".
 * AddGoodsActivityTest feeds the same extras to the add-goods page.
 */
package com.wellatra.smallstoregoods.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellatra.smallstoregoods.goods.activity.GoodsCategoryActivity;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstorepublic.MerchantBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsCategoryActivityTest {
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
     * Add goods, its category page: nothing is returned until a sub-category is picked;
     * then the category and sub-category go back to the goods page.
     */
    @Test
    public void categoryAndSubCategoryArePicked() throws Exception {
        GoodsCategoryActivity page = Robolectric.buildActivity(GoodsCategoryActivity.class).setup().visible().get();
        // Categories load asynchronously, so the test waits for a non-empty list before it picks
        // index 0.
        MerchantBackend.await(() -> !page.categoryFragment.categories.isEmpty());
        GoodsCategoryVO category = page.categoryFragment.categories.get(0);
        page.categoryFragment.select(0, category);
        // The sub-category fragment and its RecyclerView are null-checked before their list is
        // read, because the wait can run before the selection has produced them.
        MerchantBackend.await(() -> page.subCategoryFragment != null && page.subCategoryFragment.recyclerView != null
                && !page.subCategoryFragment.subCategories.isEmpty());
        page.onNaviRightClick(null);
        // With only a top-level category chosen, confirming leaves no result intent.
        assertNull(shadowOf(page).getResultIntent());

        // Measuring and laying out the RecyclerView binds its rows, so getChildAt(0) is a real row
        // that can be clicked.
        page.subCategoryFragment.recyclerView.measure(0, 0);
        page.subCategoryFragment.recyclerView.layout(0, 0, 480, 1600);
        page.subCategoryFragment.recyclerView.getChildAt(0).performClick();
        page.onNaviRightClick(null);
        Intent result = shadowOf(page).getResultIntent();
        assertEquals(100, shadowOf(page).getResultCode());
        // Categories are compared by id, not by object identity.
        assertEquals(category.getCategoryId(), ((GoodsCategoryVO) result.getSerializableExtra("goodsCategory")).getCategoryId());
        assertEquals(page.subCategoryFragment.subCategories.get(0).getCategoryId(),
                ((GoodsCategoryVO) result.getSerializableExtra("goodsSubCategory")).getCategoryId());
    }
}
