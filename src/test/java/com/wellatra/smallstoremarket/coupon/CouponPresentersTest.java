package com.wellatra.smallstoremarket.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.wellatra.smallstoremarket.coupon.presenter.CouponCreatPresenter;
import com.wellatra.smallstoremarket.coupon.presenter.CouponListPresenter;
import com.wellatra.smallstoremarket.coupon.requestvo.CreateCouponParam;
import com.wellatra.smallstoremarket.coupon.vo.CouponListVo;
import com.wellatra.smallstoremarket.coupon.vo.CreateCouponVo;
import com.wellatra.smallstorepublic.MerchantBackend;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CouponCreatView;
import unnamed.CouponListView;

@RunWith(RobolectricTestRunner.class)
public class CouponPresentersTest {
    private MerchantBackend backend;
    private CreateCouponVo created;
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

    /** A coupon template is created, listed among the valid ones and deleted. */
    @Test
    public void couponIsCreatedListedAndDeleted() throws Exception {
        CouponCreatPresenter create = new CouponCreatPresenter();
        create.setView(new CouponCreatView() {
            @Override
            public Context getContext() {
                return MerchantBackend.context();
            }

            @Override
            public void showCreatedCoupon(CreateCouponVo createCouponVo) {
                created = createCouponVo;
            }
        });
        CreateCouponParam param = new CreateCouponParam();
        param.setName("满50减10");
        param.setCashTicketCondition(new BigDecimal("50"));
        param.setCashTicketAmt(new BigDecimal("10"));
        param.setStock(100);
        param.setUserTakeLimit(1);
        param.setExpireDateType(2);
        param.setExpDayCount(30);
        create.create(param);
        MerchantBackend.await(() -> created != null);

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
