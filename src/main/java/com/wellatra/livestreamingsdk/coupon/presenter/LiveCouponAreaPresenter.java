/*
 * Asks CouponAreaModel for the departments under one parent and passes them to the view's
 * showSubAreas. The caller's level is not sent in the request; the callback captures it and hands
 * it back with the result, so the view knows which level to fill.
 */
package com.wellatra.livestreamingsdk.coupon.presenter;

import com.wellatra.livestreamingsdk.coupon.contract.LiveCouponAreaContract;
import com.wellatra.livestreamingsdk.coupon.resp.DepartmentVo;

import unnamed.ApiCallback;
import unnamed.CouponAreaModel;

public class LiveCouponAreaPresenter extends LiveCouponAreaContract.Presenter {

    public LiveCouponAreaPresenter() {
        // Creates its own model, so one exists before the first load.
        this.model = new CouponAreaModel();
    }

    @Override
    public void loadDepartments(final int level, String parentDepartmentId) {
        request(model.queryDepartments(parentDepartmentId), new ApiCallback<DepartmentVo>() {
            @Override
            public void onSuccess(DepartmentVo departments) {
                // Only success reaches the view here, with level taken from the enclosing call.
                view.showSubAreas(level, departments);
            }
        }, true);
    }
}
