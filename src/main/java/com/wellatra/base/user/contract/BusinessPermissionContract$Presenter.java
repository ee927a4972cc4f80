package com.wellatra.base.user.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.BusinessPermissionModel;
import unnamed.BusinessPermissionView;

/**
 * Binds the base presenter to BusinessPermissionModel and BusinessPermissionView.
 */
public abstract class BusinessPermissionContract$Presenter extends AbsBasePresenter<BusinessPermissionModel, BusinessPermissionView> {
}
