/*
 * Implements coupon creation. The constructor installs a CouponCreatModelImpl as the model, and
 * create passes the model's createCoupon call to the inherited request helper. The CreateCouponVo
 * that comes back is forwarded straight to the view.
 */
package com.wellatra.smallstoremarket.coupon.presenter;

import com.wellatra.smallstoremarket.coupon.contract.CouponCreatContract$Presenter;
import com.wellatra.smallstoremarket.coupon.requestvo.CreateCouponParam;
import com.wellatra.smallstoremarket.coupon.vo.CreateCouponVo;

import unnamed.ApiCallback;
import unnamed.CouponCreatModelImpl;

public class CouponCreatPresenter extends CouponCreatContract$Presenter {

    public CouponCreatPresenter() {
        this.model = new CouponCreatModelImpl();
    }

    @Override
    public void create(CreateCouponParam param) {
        request(model.createCoupon(param), new ApiCallback<CreateCouponVo>() {
            @Override
            public void onSuccess(CreateCouponVo res) {
                view.showCreatedCoupon(res);
            }
        }, true);
    }
}
