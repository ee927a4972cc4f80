/*
 * Looks up a typed code through CouponCodeModel.queryCoupon on an io thread and hands the
 * CouponInfoVO, or the error message, to the view on the main thread.
 */
package com.wellatra.smallstoremarket.verification.presenter;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.CouponCodeModel;
import unnamed.MvpSubscriber;
import unnamed.PasswordVerificationView;

/**
 * 输入券码后查询优惠券
 */
public class PasswordVerificationPresenter extends AbsBasePresenter<CouponCodeModel, PasswordVerificationView> {

    public PasswordVerificationPresenter() {
        model = new CouponCodeModel();
    }

    /**
     * Same query as the scan and record-detail presenters; only the view callbacks differ, here
     * showCouponInfo and onError.
     */
    public void searchCoupon(String code) {
        model.queryCoupon(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<CouponInfoVO>(view, true) {
            @Override
            public void onSuccess(CouponInfoVO result) {
                PasswordVerificationPresenter.this.view.showCouponInfo(result);
            }

            @Override
            public void onFailure(Throwable e) {
                PasswordVerificationPresenter.this.view.onError(e.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
