/*
 * Fetches one page of the merchant's stores from CouponStoreModel and passes the page to the
 * view's onStoreInfoLoaded. Which page to load is left to the caller's pageNum and pageSize.
 */
package com.wellatra.livestreamingsdk.coupon.presenter;

import com.wellatra.livestreamingsdk.coupon.contract.LiveCouponStoreContract;
import com.wellatra.livestreamingsdk.coupon.resp.StoreInfoPageVo;

import unnamed.ApiCallback;
import unnamed.CouponStoreModel;

public class LiveCouponStorePresenter extends LiveCouponStoreContract.Presenter {

    public LiveCouponStorePresenter() {
        // Creates its own model, so nothing has to be supplied before loadStores runs.
        this.model = new CouponStoreModel();
    }

    @Override
    public void loadStores(int pageNum, int pageSize) {
        request(model.queryStores(pageNum, pageSize), new ApiCallback<StoreInfoPageVo>() {
            @Override
            public void onSuccess(StoreInfoPageVo page) {
                view.onStoreInfoLoaded(page);
            }
        }, true);
    }
}
