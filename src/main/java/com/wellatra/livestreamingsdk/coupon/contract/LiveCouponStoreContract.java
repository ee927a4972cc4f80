package com.wellatra.livestreamingsdk.coupon.contract;

import com.wellatra.livestreamingsdk.base.LiveBasePresenter;

import unnamed.CouponStoreModel;
import unnamed.StoreListView;

/**
 * Fixes the view and model types of the coupon store dialog's presenter.
 */
public interface LiveCouponStoreContract {

    abstract class Presenter extends LiveBasePresenter<StoreListView, CouponStoreModel> {
        /** Loads page pageNum (from 1) of the merchant's stores, pageSize to a page. */
        public abstract void loadStores(int pageNum, int pageSize);
    }
}
