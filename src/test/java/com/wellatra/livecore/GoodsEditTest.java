/*
 * Edits a goods item of room 9004 on GoodsEditActivity against a class-wide BackendServer, reading
 * results from the backend's roomGoods map by "room/goods" key. editor logs in, sets an empty
 * merchant, opens the page and waits until the for-sale count of 100 shows. Saving a live price
 * and 20 more for sale finishes the page and stores both on the first SKU. A goods seeded with two
 * SKUs shows the SKU list and its recommend reason, and a live price above the sale price is
 * refused without saving.
 */
package com.wellatra.livecore;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.livebase.base.vo.MerchantVo;
import com.wellatra.livecore.goods.activity.GoodsEditActivity;
import com.wellatra.livemanagernew.LogoffTest;
import com.wellatra.saas.common.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import unnamed.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing a live-room goods item on GoodsEditActivity: its live price and what it has for sale
 * are saved to the backend stand-in; a live price above the sale price is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsEditTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        LogoffTest.backendFor(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(Host.HOST_SETTING);
    }

    /** Opens the editor of a goods in room 9004 once its details have come. */
    private static Activity editor(long goodsId) throws Exception {
        LogoffTest.login("13800007777");
        // An empty MerchantVo is set before the page opens.
        SessionManager.getInstance().setMerchant(new MerchantVo());
        Activity edit = Robolectric.buildActivity(GoodsEditActivity.class, new Intent()
                .putExtra("room_id", 9004L).putExtra("good_id", goodsId).putExtra("good_name", "保温杯")).setup().get();
        TextView forSale = edit.findViewById(R.id.tv_goods_limit_now);
        // The for-sale label is set only after the goods details load, so this wait marks the page
        // as ready.
        LogoffTest.await(() -> "当前可售 100".equals(forSale.getText().toString()));
        return edit;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sku(long goodsId) {
        // Unchecked casts because roomGoods holds plain maps; the result is the first SKU of the
        // goods under key "9004/<id>".
        return ((List<Map<String, Object>>) backend.genB().roomGoods.get("9004/" + goodsId).get("skuAttrDetailList")).get(0);
    }

    @Test
    public void livePriceAndMoreForSaleAreSaved() throws Exception {
        Activity edit = editor(501);
        ((EditText) edit.findViewById(R.id.et_good_price)).setText("79.9");
        ((EditText) edit.findViewById(R.id.et_good_change_number)).setText("20");
        // 100 for sale now plus 20 entered gives the 120 shown, before anything is saved.
        assertEquals(" 修改后可售 120", ((TextView) edit.findViewById(R.id.tv_goods_limit_update)).getText().toString());
        edit.findViewById(R.id.btn_save).performClick();
        LogoffTest.await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // compareTo ignores scale, so 79.9 and 79.90 are equal here, unlike with equals.
        assertEquals(0, new BigDecimal("79.9").compareTo((BigDecimal) sku(501).get("livePrice")));
        // The saved count is the same 100 + 20.
        assertEquals(120, sku(501).get("canBuySkuNum"));
    }

    @Test
    public void aGoodsWithTwoSkusShowsItsRecommendReason() throws Exception {
        // Two SKUs with the same sale price 99.00 and 100 for sale, built as plain maps the way
        // roomGoods stores them.
        List<Map<String, Object>> skus = new ArrayList<>();
        for (String skuId : new String[]{"50301", "50302"}) {
            Map<String, Object> sku = new LinkedHashMap<>();
            sku.put("skuId", skuId);
            sku.put("salePrice", new BigDecimal("99.00"));
            sku.put("skuLimitNum", 100);
            sku.put("skuLimitNumType", 0);
            sku.put("stockNum", 500);
            sku.put("canBuySkuNum", 100);
            skus.add(sku);
        }
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("recommendReason", "冬季热卖");
        goods.put("userLimitNumType", 1);
        goods.put("skuAttrDetailList", skus);
        // Put on the backend before the page opens, so its first load reads this goods under id
        // 503.
        backend.genB().roomGoods.put("9004/503", goods);
        LogoffTest.login("13800007777");
        SessionManager.getInstance().setMerchant(new MerchantVo());
        Activity edit = Robolectric.buildActivity(GoodsEditActivity.class, new Intent()
                .putExtra("room_id", 9004L).putExtra("good_id", 503L).putExtra("good_name", "保温杯")).setup().get();
        // The SKU list becomes visible once the two-SKU goods has loaded; only then is the reason
        // field read.
        LogoffTest.await(() -> edit.findViewById(R.id.rv_good_sku).getVisibility() == View.VISIBLE);
        assertEquals("冬季热卖", ((EditText) edit.findViewById(R.id.et_good_reason)).getText().toString());
    }

    @Test
    public void livePriceAboveSalePriceIsRefused() throws Exception {
        Activity edit = editor(502);
        ((EditText) edit.findViewById(R.id.et_good_price)).setText("120");
        edit.findViewById(R.id.btn_save).performClick();
        // The toast shows at once on the click, with no request sent.
        assertEquals("直播价不可大于销售价", ShadowToast.getTextOfLatestToast());
        // livePrice is still absent on the backend SKU, so nothing was saved.
        assertNull(sku(502).get("livePrice"));
    }
}
