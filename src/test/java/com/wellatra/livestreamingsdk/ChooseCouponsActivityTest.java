/*
 * Exercises the live coupon screens under Robolectric against a LiveTestSupport backend, into
 * which setUp creates one coupon through the kaleido call. The picker test reads the adapter's
 * list and calls its listener directly. The area dialog tests click rows level by level and wait
 * for each level's adapter to fill from the backend. The store dialog test first adds stores to
 * the account's first merchant. Lists fill only after backend replies arrive, so every check on
 * them waits with LiveTestSupport.await, and tearDown stops the backend so each test begins with a
 * new one.
 */
package com.wellatra.livestreamingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.google.gson.Gson;
import com.wellatra.livestreamingsdk.coupon.activity.ChooseCouponsActivity;
import com.wellatra.livestreamingsdk.coupon.presenter.LiveCouponAreaPresenter;
import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;
import com.wellatra.livestreamingsdk.coupon.resp.DepartmentTreeNodeVo;
import com.wellatra.livestreamingsdk.coupon.resp.StoreInfoVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.MerchantOperations;
import unnamed.AreaSelectDialog;
import unnamed.StoreCouponDialog;

/**
 * Coupons during the live: the coupon picker lists the shop's coupons from the stand-in,
 * and a picked coupon goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseCouponsActivityTest {
    /**
     * Created anew for every test, so the coupon and stores one test creates are not seen by
     * another.
     */
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
        // Creates the only coupon in the shop, so the picker's count must be exactly 1.
        live.call("kaleidoProcess/getResultByKaleido", "ECApp.coupon.createCoupon",
                "{\"name\":\"直播专享券\",\"cashTicketAmt\":\"5\",\"stock\":20}");
    }

    @After
    public void tearDown() {
        live.stop();
    }

    @Test
    public void theShopsCouponsAreListedAndThePickedOneGoesBack() throws Exception {
        ChooseCouponsActivity activity = Robolectric.buildActivity(ChooseCouponsActivity.class).setup().get();
        LiveTestSupport.await(() -> activity.couponAdapter.getItemCount() > 0);
        // Waiting for a non-empty list and then asserting exactly one also shows no extra or
        // repeated coupon was listed.
        assertEquals(1, activity.couponAdapter.getItemCount());
        CouponResp coupon = activity.couponAdapter.coupons.get(0);
        assertEquals("直播专享券", coupon.getCouponName());

        // Calling the adapter's listener directly has the same effect as tapping the row;
        // selection finishes the screen at once with RESULT_OK.
        activity.couponAdapter.listener.onCouponSelected(coupon);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The coupon goes back as JSON in the "chose_coupon" extra and is parsed into a CouponResp
        // to compare its name.
        assertEquals("直播专享券", new Gson().fromJson(result.getStringExtra("chose_coupon"), CouponResp.class).getCouponName());
    }

    @Test
    public void aCouponsAreaIsPickedLevelByLevelAndTheDeepestGoesBack() throws Exception {
        Activity host = Robolectric.buildActivity(ChooseCouponsActivity.class).setup().get();
        // The coupon picker is used only as a host that supplies a fragment manager for the
        // dialog.
        AreaSelectDialog dialog = AreaSelectDialog.newInstance();
        List<String> picked = new ArrayList<>();
        dialog.setAreaSelectListener(new AreaSelectDialog.AreaSelectListener() {
            @Override
            public void onAreaSelected(DepartmentTreeNodeVo area, String name) {
                picked.add(area.getDepartmentId() + " " + name);
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.show(host.getFragmentManager(), "area");
        // adapter1 exists only once the first level has loaded, hence the null check; the backend
        // offers two top-level regions.
        LiveTestSupport.await(() -> dialog.adapter1 != null && dialog.adapter1.getItemCount() == 2);
        assertEquals("华东大区", dialog.adapter1.departments.get(0).getDepartmentName());

        // picking a region lists its branches, and confirming reports the deepest pick
        dialog.areaList1.findViewHolderForAdapterPosition(0).itemView.performClick();
        LiveTestSupport.await(() -> dialog.adapter2.getItemCount() == 2);
        assertEquals("杭州分部", dialog.adapter2.departments.get(1).getDepartmentName());
        dialog.areaList2.findViewHolderForAdapterPosition(1).itemView.performClick();
        LiveTestSupport.await(() -> dialog.selectedArea2 != null);
        // Confirm reports only the deepest selected level, once: department 1020 with its name.
        dialog.confirmButton.performClick();
        assertEquals("[1020 杭州分部]", picked.toString());
    }

    /** A dialog hidden and shown again by its host tells its presenter it is not visible, then visible. */
    @Test
    public void hidingTheAreaDialogTellsItsPresenterItIsNotVisible() throws Exception {
        Activity host = Robolectric.buildActivity(ChooseCouponsActivity.class).setup().get();
        AreaSelectDialog dialog = AreaSelectDialog.newInstance();
        List<Boolean> visible = new ArrayList<>();
        // The presenter is replaced before show, so every visibility call the dialog makes is
        // captured in order.
        dialog.presenter = new LiveCouponAreaPresenter() {
            @Override
            public void setFragmentVisible(Fragment fragment, boolean isVisibleToUser) {
                visible.add(isVisibleToUser);
            }
        };
        dialog.show(host.getFragmentManager(), "area");
        // executePendingTransactions attaches the dialog before hiding it. commitNow runs the hide
        // and the show at once, so both calls are recorded before the assertion.
        host.getFragmentManager().executePendingTransactions();
        host.getFragmentManager().beginTransaction().hide(dialog).commitNow();
        host.getFragmentManager().beginTransaction().show(dialog).commitNow();
        assertEquals("[false, true]", visible.toString());
    }

    @Test
    public void aBranchWithoutGroupsLeavesNoGroupsOfTheBranchBefore() throws Exception {
        Activity host = Robolectric.buildActivity(ChooseCouponsActivity.class).setup().get();
        AreaSelectDialog dialog = AreaSelectDialog.newInstance();
        dialog.show(host.getFragmentManager(), "area");
        LiveTestSupport.await(() -> dialog.adapter1 != null && dialog.adapter1.getItemCount() == 2);
        dialog.areaList1.findViewHolderForAdapterPosition(0).itemView.performClick();
        LiveTestSupport.await(() -> dialog.adapter2.getItemCount() == 2);
        // Choosing the first branch fills the third level with its two groups, the state the rest
        // of the test must clear.
        dialog.areaList2.findViewHolderForAdapterPosition(0).itemView.performClick(); // 上海分部: two groups
        LiveTestSupport.await(() -> dialog.adapter3.getItemCount() == 2);

        // 杭州分部 has no groups: 上海分部's groups are no longer offered under it
        dialog.areaLabel2.performClick();
        // With the second level reopened through its label, choosing the second branch, which has
        // no groups, must show the toast and empty the third level.
        dialog.areaList2.findViewHolderForAdapterPosition(1).itemView.performClick();
        LiveTestSupport.await(() -> "暂无子区域".equals(ShadowToast.getTextOfLatestToast()));
        // Without clearing, adapter3 would still report the two groups of the branch chosen
        // before.
        assertEquals(0, dialog.adapter3.getItemCount());
    }

    @Test
    public void theStoreDialogListsTheMerchantsStoresAndReportsThePickedOne() throws Exception {
        // Both stores are added to the first merchant of the logged-in account, and the second
        // store's id is kept for the checks.
        MerchantOperations.Merchant merchant = live.backend.merchants().of(live.session.account).get(0);
        live.backend.merchants().addStore(merchant, "总店", true);
        long second = live.backend.merchants().addStore(merchant, "二店", false).storeId;
        Activity host = Robolectric.buildActivity(ChooseCouponsActivity.class).setup().get();
        // The dialog is opened with the second store's id, which the adapter keeps as
        // chosenStoreId.
        StoreCouponDialog dialog = StoreCouponDialog.newInstance(String.valueOf(second));
        List<String> picked = new ArrayList<>();
        dialog.setListener(new StoreCouponDialog.StoreSelectListener() {
            @Override
            public void onStoreSelected(StoreInfoVo store) {
                picked.add(store.getBindStoreId() + " " + store.getStoreName());
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.show(host.getFragmentManager(), "store");
        LiveTestSupport.await(() -> dialog.adapter != null && dialog.adapter.getItemCount() == 2);
        assertEquals("总店", dialog.adapter.stores.get(0).getStoreName());
        assertEquals(String.valueOf(second), dialog.adapter.chosenStoreId);

        // Sends the second store at position 1 to the adapter's listener, as a row tap would; the
        // dialog reports its bind id and name.
        dialog.adapter.listener.onItemEvent(dialog.adapter.stores.get(1), 1);
        assertEquals("[" + second + " 二店]", picked.toString());
    }
}
