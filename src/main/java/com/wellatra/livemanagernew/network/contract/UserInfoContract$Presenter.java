/*
 * Declares the user info presenter: submit a real name, id number and phone with a certification
 * type, and load or set the user agreement for a target phone.
 */
package com.wellatra.livemanagernew.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.LiveUserRepository;
import unnamed.UserInfoView;

/**
 * @description UserInfoContract
 */
public abstract class UserInfoContract$Presenter extends AbstractPresenter<UserInfoView, LiveUserRepository> {
    public abstract void submitUserInfo(String realName, String idNumber, String phone, int certificationType);

    public abstract void loadUserAgreement(String targetPhone, String typeCode);

    public abstract void setUserAgreement(String targetPhone, boolean isUserInfoIn);

}
