/*
 * Abstract presenter contract that pairs LoginView with RegisterModel. It declares loading the
 * registration agreement and submitting registration, with a re-register flag and an integer
 * channel type.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.RegisterModel;
import unnamed.LoginView;

public abstract class RegisterContract$Presenter extends AbstractPresenter<LoginView, RegisterModel> {

    /**
     * 默认加载协议
     */
    public abstract void loadRegisterAgreement();

    /**
     * 注册
     * @param reRegister
     * @param channelType
     */
    public abstract void submitRegister(boolean reRegister, int channelType);
}
