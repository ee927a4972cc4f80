/*
 * Abstract presenter tying a ValidateView to a LoginRemote model for SMS-based flows. Subclasses
 * send a code for a phone and type, check a code with its key, validate a CodeKeyParam, and
 * register with phone, code, password and nickname.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;
import com.wellatra.media.request.CodeKeyParam;

import unnamed.LoginRemote;
import unnamed.ValidateView;

public abstract class ValidateContract$Presenter extends AbstractPresenter<ValidateView, LoginRemote> {
    public abstract void checkSmsCode(String phone, String code, String codeKey);

    public abstract void registerByCode(String phone, String code, String password, String nickName);

    public abstract void sendSmsCode(String phone, int type);

    public abstract void validateCode(CodeKeyParam codeKeyParam);
}
