/*
 * Checks editing an existing goods under Robolectric. Setup adds one goods, 绿茶, to a new
 * MerchantBackend through the same API call the app uses. The goods main page is reached by
 * resolving the navigator's intent, and its only row opens UpdateGoodsActivity. The test saves
 * twice through the title bar's right button, first with a blank name and then with a new one, and
 * checks the backend's stored record after each.
 */
package com.wellatra.smallstoregoods.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.activity.GoodsMainActivity;
import com.wellatra.smallstoregoods.goods.activity.UpdateGoodsActivity;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstorepublic.MerchantBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.GoodsOperations;
import unnamed.GoodsListFragment;
import unnamed.GoodsNavigator;

@RunWith(RobolectricTestRunner.class)
public class UpdateGoodsActivityTest {
    private MerchantBackend backend;

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
        // Category 1102, one picture and one SKU priced 3 with 5 in stock; the test later checks
        // that the category, picture and stock survive the rename.
        backend.post("kaleidoProcess/getResultByKaleido", "{\"appApiName\":\"ECApp.goods.addGoods\",\"param\":{\"goods\":"
                + "{\"title\":\"绿茶\",\"categoryId\":1102,\"goodsImageUrl\":[\"a.png\"],\"skuList\":[{\"salePrice\":3,\"availableStockNum\":5}]}}}");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Edit goods: a goods row opens its edit page with the stored goods; an empty name is
     * refused, a new name is saved on the stand-in (category, picture and SKU kept) and the list
     * shows it.
     */
    @Test
    public void goodsRowOpensEditPageWhichRefusesEmptyNameAndSavesNewName() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsNavigator.openGoodsMain(host);
        Intent scheme = shadowOf(host).getNextStartedActivity();
        // The started intent is resolved through the package manager, and the found class is set
        // on a copy so buildActivity gets a concrete component.
        ResolveInfo target = host.getPackageManager().resolveActivity(scheme, 0);
        GoodsMainActivity main = Robolectric.buildActivity(GoodsMainActivity.class, new Intent(scheme).setClassName(host, target.activityInfo.name))
                .setup().visible().get();
        GoodsListFragment all = main.getCurrentFragment();
        MerchantBackend.await(() -> all.goodsList.size() == 1);
        // measure(0, 0) is UNSPECIFIED in both directions; the fixed layout that follows makes the
        // single row a child, so its checkbox can be found.
        all.recyclerView.measure(0, 0);
        all.recyclerView.layout(0, 0, 480, 1600);
        ((View) all.recyclerView.findViewById(R.id.checkbox_goods).getParent()).performClick();

        // Clicking the row, the checkbox's parent, is what starts the edit page.
        Intent editIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateGoodsActivity.class.getName(), editIntent.getComponent().getClassName());
        UpdateGoodsActivity page = Robolectric.buildActivity(UpdateGoodsActivity.class, editIntent).setup().visible().get();
        // Waits until both the goods and its image URLs have loaded before the name is read or
        // changed.
        MerchantBackend.await(() -> page.goodsInfo != null && !page.imageFragment.getImageUrls().isEmpty());
        assertEquals("绿茶", page.etGoodsName.getText().toString());

        GoodsOperations.Goods stored = backend.server.goods().goods(String.valueOf(backend.session.account.wid)).values().iterator().next();
        // A single space counts as an empty name: the save is refused with a toast and the stored
        // title stays 绿茶.
        page.etGoodsName.setText(" ");
        page.onNaviRightClick(null);
        assertEquals("请设置商品名称", ShadowToast.getTextOfLatestToast());
        // stored is the backend's own record object, so the assertions after the second save see
        // its change without reading it again.
        assertEquals("绿茶", stored.title);

        page.etGoodsName.setText("乌龙茶");
        page.onNaviRightClick(null);
        MerchantBackend.await(page::isFinishing);
        assertEquals("乌龙茶", stored.title);
        assertEquals(Long.valueOf(1102L), stored.categoryId);
        assertEquals("a.png", stored.goodsImageUrl.get(0));
        assertEquals(5, stored.skuList.get(0).availableStockNum);
        // The list's first row picks up the new title once the edit page has finished.
        MerchantBackend.await(() -> "乌龙茶".equals(((GGoodsVO) all.goodsList.get(0)).getTitle()));
    }
}
