package com.wellatra.livestreamingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import com.google.gson.Gson;
import com.wellatra.livestreamingsdk.goods.activity.SearchGoodsActivity;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Live goods: the goods search finds the shop's goods by name on the stand-in, and the
 * checked ones go back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsActivityTest {
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
        for (String title : new String[]{"绿茶", "红茶"}) {
            // The goods go through the "kaleidoProcess" gateway rather than the live one, each
            // with one SKU; only the title differs, so a name search can tell them apart.
            live.call("kaleidoProcess/getResultByKaleido", "ECApp.goods.addGoods", "{\"goods\":{\"title\":\"" + title
                    + "\",\"goodsImageUrl\":[\"a.png\"],\"isPutAway\":0,\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}");
        }
    }

    @After
    public void tearDown() {
        live.stop();
    }

    @Test
    public void aSearchListsTheMatchingGoodsAndTheCheckedOnesGoBack() throws Exception {
        SearchGoodsActivity activity = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        activity.searchEdit.setText("绿");
        // onEditorAction is called directly with IME_ACTION_SEARCH and no KeyEvent, the same path
        // the keyboard's search key takes.
        activity.onEditorAction(activity.searchEdit, EditorInfo.IME_ACTION_SEARCH, null);
        LiveTestSupport.await(() -> activity.goodsAdapter.getCount() > 0);
        // Only one of the two seeded titles contains the search text, so once the list has
        // answered the count must be exactly 1, not 2.
        assertEquals(1, activity.goodsAdapter.getCount());
        GoodsResp tea = activity.goodsAdapter.goods.get(0);
        assertEquals("绿茶", tea.getTitle());

        activity.goodsAdapter.toggleGoods(tea);
        assertEquals("已选 1/200", activity.chosenCountText.getText().toString());
        activity.confirmButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The extra is a JSON string, not parcelables, so it is decoded as a GoodsResp array.
        GoodsResp[] back = new Gson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("goods"), GoodsResp[].class);
        assertEquals("绿茶", back[0].getTitle());
    }

    @Test
    public void anEmptySearchIsRefused() {
        SearchGoodsActivity activity = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        activity.onEditorAction(activity.searchEdit, EditorInfo.IME_ACTION_SEARCH, null);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        // No await is needed: the refusal happens at once, and with no request the adapter stays
        // empty.
        assertEquals(0, activity.goodsAdapter.getCount());
    }
}
