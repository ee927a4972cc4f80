package com.wellatra.base.user.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.BusinessPermissionView;

/**
 * Binds the base presenter to BusinessPermissionView, with Object as its second type.
 */
public abstract class BusinessPermissionContract$Presenter extends AbsBasePresenter<BusinessPermissionView, Object> {
}
