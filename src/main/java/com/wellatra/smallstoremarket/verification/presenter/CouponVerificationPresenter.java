/*
 * Sends a code to CouponCodeModel.verifyCoupon on an io thread and reports the
 * OperationResultDataVO, or the error message, to the view on the main thread.
 */
package com.wellatra.smallstoremarket.verification.presenter;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstoremarket.verification.vo.OperationResultDataVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.CouponCodeModel;
import unnamed.CouponVerificationView;
import unnamed.MvpSubscriber;

/**
 * 核销券码
 */
public class CouponVerificationPresenter extends AbsBasePresenter<CouponCodeModel, CouponVerificationView> {

    /**
     * The model is created here, so verifyCoupon works right after construction.
     */
    public CouponVerificationPresenter() {
        model = new CouponCodeModel();
    }

    /**
     * onVerificationSuccess fires whenever the call finishes without error, even if result.result
     * is false, so that flag must be checked by the view.
     */
    public void verifyCoupon(String code) {
        model.verifyCoupon(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<OperationResultDataVO>(view, true) {
            @Override
            public void onSuccess(OperationResultDataVO result) {
                CouponVerificationPresenter.this.view.onVerificationSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {
                CouponVerificationPresenter.this.view.onError(e.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
