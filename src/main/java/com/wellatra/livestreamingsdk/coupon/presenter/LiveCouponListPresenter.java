/*
 * Builds the query parameters from the page number, page size and source that the view passes in,
 * and asks the model for that page. It hands a successful response to the view's onCouponsLoaded;
 * on failure it hands the exception message to onLoadError. The model is created once, in the
 * constructor.
 */
package com.wellatra.livestreamingsdk.coupon.presenter;

import com.wellatra.livestreamingsdk.coupon.contract.LiveCouponContract;
import com.wellatra.livestreamingsdk.coupon.req.CouponLiveListParam;

import com.wellatra.livestreamingsdk.base.model.PagedResponse;
import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;

import unnamed.ApiCallback;
import unnamed.CouponModelImpl;

public class LiveCouponListPresenter extends LiveCouponContract.Presenter {

    public LiveCouponListPresenter() {
        this.model = new CouponModelImpl();
    }

    /**
     * 查询优惠券列表
     */
    public void loadCoupons(int pageNum, int pageSize, int source) {
        CouponLiveListParam param = new CouponLiveListParam();
        param.setPageIndex(pageNum);
        param.setPageSize(pageSize);
        param.setSource(source);
        // pageNum is captured in the error lambda so the view learns which page failed and can
        // roll back its own counter.
        request(model.queryCoupons(param), new ApiCallback<PagedResponse<CouponResp>>() {
            @Override
            public void onSuccess(PagedResponse<CouponResp> resp) {
                view.onCouponsLoaded(resp);
            }
        }, ex -> view.onLoadError(ex.getMessage(),pageNum), true);
    }

}
