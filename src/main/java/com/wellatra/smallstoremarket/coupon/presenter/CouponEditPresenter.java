/*
 * Drives the coupon edit screen. loadDetail wraps a template id in a CouponDetailParam and asks
 * the model for that template's details, which go to showCouponDetail. save submits a
 * CouponEditParam exactly as given. The model is created in the constructor, so both calls find it
 * already set.
 */
package com.wellatra.smallstoremarket.coupon.presenter;

import com.wellatra.smallstoremarket.coupon.contract.CouponEditContract$Presenter;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponDetailParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponEditParam;
import com.wellatra.smallstoremarket.coupon.vo.CouponDetailsVo;

import unnamed.ApiCallback;
import unnamed.CouponEditModelImpl;

public class CouponEditPresenter extends CouponEditContract$Presenter {

    public CouponEditPresenter() {
        this.model = new CouponEditModelImpl();
    }

    @Override
    public void loadDetail(Long cardTemplateId) {
        CouponDetailParam param = new CouponDetailParam();
        param.setCardTemplateId(cardTemplateId);
        request(model.getCouponDetail(param), new ApiCallback<CouponDetailsVo>() {
            @Override
            public void onSuccess(CouponDetailsVo res) {
                view.showCouponDetail(res);
            }
        }, true);
    }

    @Override
    public void save(CouponEditParam param) {
        request(model.saveCoupon(param), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The response body is ignored, and success is always reported as a fixed true.
                view.showSaveResult(true);
            }
        }, true);
    }
}
