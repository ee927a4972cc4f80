/*
 * Business permission presenter; its constructor fills the inherited model field with a new
 * BusinessPermissionModel instance.
 */
package com.wellatra.base.user.presenter;

import com.wellatra.base.user.contract.BusinessPermissionContract$Presenter;

import unnamed.BusinessPermissionModel;

public class BusinessPermissionPresenter extends BusinessPermissionContract$Presenter {

    public BusinessPermissionPresenter(){
        model = new BusinessPermissionModel();
    }
}
