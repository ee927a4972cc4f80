/*
 * Loads one coupon by code through CouponCodeModel.queryCoupon on an io thread and shows its
 * CouponInfoVO, or the error message, through the view on the main thread.
 */
package com.wellatra.smallstoremarket.verification.presenter;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.CouponCodeModel;
import unnamed.MvpSubscriber;
import unnamed.VerificationRecordDetailView;

/**
 * 核销详情：按券码查询优惠券
 */
public class VerificationRecordDetailPresenter extends AbsBasePresenter<CouponCodeModel, VerificationRecordDetailView> {

    public VerificationRecordDetailPresenter() {
        model = new CouponCodeModel();
    }

    /**
     * The call matches PasswordVerificationPresenter.searchCoupon, including the view's
     * showCouponInfo and onError callbacks.
     */
    public void loadCoupon(String code) {
        model.queryCoupon(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<CouponInfoVO>(view, true) {
            @Override
            public void onSuccess(CouponInfoVO result) {
                VerificationRecordDetailPresenter.this.view.showCouponInfo(result);
            }

            @Override
            public void onFailure(Throwable e) {
                VerificationRecordDetailPresenter.this.view.onError(e.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
