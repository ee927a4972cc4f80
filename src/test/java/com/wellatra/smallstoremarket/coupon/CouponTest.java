package com.wellatra.smallstoremarket.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.wellatra.smallstoremarket.coupon.activity.CouponCreatActivity;
import com.wellatra.smallstoremarket.coupon.presenter.CouponListPresenter;
import com.wellatra.smallstoremarket.coupon.vo.CouponListVo;
import com.wellatra.smallstorepublic.MerchantBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CouponNavigator;
import unnamed.CouponListView;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    private MerchantBackend backend;
    private CouponListVo list;
    private Boolean deleted;

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** A coupon template is created on the create page the scheme route opens, listed among the valid ones and deleted. */
    @Test
    public void couponIsCreatedListedAndDeleted() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CouponNavigator.openCouponCreate(host, 10087);
        Intent scheme = shadowOf(host).getNextStartedActivity();
        ResolveInfo target = host.getPackageManager().resolveActivity(scheme, 0);
        assertEquals(CouponCreatActivity.class.getName(), target.activityInfo.name);

        CouponCreatActivity page = Robolectric.buildActivity(CouponCreatActivity.class,
                new Intent(scheme).setClassName(host, target.activityInfo.name)).setup().get();
        page.nameInput.setText("满50减10");
        page.conditionInput.setText("50");
        page.amountInput.setText("10");
        page.stockInput.setText("100");
        page.limitInput.setText("1");
        page.daysInput.setText("30");
        page.onNaviRightClick(null);
        MerchantBackend.await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        CouponListPresenter presenter = new CouponListPresenter();
        presenter.setView(new CouponListView() {
            @Override
            public Context getContext() {
                return MerchantBackend.context();
            }

            @Override
            public void showLoadResult(boolean result, String message, int requestType) {
                deleted = result;
            }

            @Override
            public void showPageState(boolean isSuccess, int type, int requestType) {
            }

            @Override
            public void showCouponList(CouponListVo couponList) {
                list = couponList;
            }

            @Override
            public void showErrorMessage(String message, int requestType) {
            }
        });
        presenter.loadList(1, 10, 5);
        MerchantBackend.await(() -> list != null);
        assertEquals("满50减10", list.getPageList().get(0).getName());

        presenter.delete(list.getPageList().get(0).getCardTemplateId(), 0);
        MerchantBackend.await(() -> deleted != null);
        assertTrue(deleted);
        list = null;
        presenter.loadList(1, 10, 5);
        MerchantBackend.await(() -> list != null);
        assertEquals(0, list.getTotalCount());
    }
}
