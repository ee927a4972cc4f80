/*
 * Looks up a scanned code through CouponCodeModel.queryCoupon on an io thread and passes the
 * CouponInfoVO, or the error message, to the callback on the main thread.
 */
package com.wellatra.smallstoremarket.verification.presenter;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.CouponCodeModel;
import unnamed.MvpSubscriber;
import unnamed.CouponCallback;

/**
 * 扫码后查询优惠券
 */
public class ScanQRCodeVerificationPresenter extends AbsBasePresenter<CouponCodeModel, CouponCallback> {

    public ScanQRCodeVerificationPresenter() {
        model = new CouponCodeModel();
    }

    /**
     * Same query as the typed-code presenter, but the result goes to onCouponLoaded on a
     * CouponCallback view.
     */
    public void searchCoupon(String code) {
        model.queryCoupon(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<CouponInfoVO>(view, true) {
            @Override
            public void onSuccess(CouponInfoVO result) {
                ScanQRCodeVerificationPresenter.this.view.onCouponLoaded(result);
            }

            @Override
            public void onFailure(Throwable e) {
                ScanQRCodeVerificationPresenter.this.view.onError(e.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
