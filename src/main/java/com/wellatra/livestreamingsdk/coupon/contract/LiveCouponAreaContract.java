package com.wellatra.livestreamingsdk.coupon.contract;

import com.wellatra.livestreamingsdk.base.LiveBasePresenter;

import unnamed.AreaSelectView;
import unnamed.CouponAreaModel;

/**
 * Fixes the view and model types of the coupon area dialog's presenter.
 */
public interface LiveCouponAreaContract {

    abstract class Presenter extends LiveBasePresenter<AreaSelectView, CouponAreaModel> {
        /**
         * Loads the departments under parentDepartmentId (null: the top level) for the dialog's
         * level.
         */
        public abstract void loadDepartments(int level, String parentDepartmentId);
    }
}
