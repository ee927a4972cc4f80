/*
 * Performs one-key login with an AccountRepository model. The token, and separately the phone and
 * type for the merchant query, are each wrapped in a fresh parameter object and sent through plain
 * request, with no progress flag or error handler. Results go to onLoginSuccess and
 * onMerchantsLoaded.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.OneKeyLoginContract$Presenter;
import com.wellatra.media.request.MerchantListParam;
import com.wellatra.media.request.OneKeyLoginParam;

import unnamed.AccountRepository;
import unnamed.OneKeyLoginModel;
import unnamed.OneKeyLoginView;

/**
 * 一键登录
 */
public class OneKeyLoginPresenter extends OneKeyLoginContract$Presenter {

    public OneKeyLoginPresenter() {
        this.model = new AccountRepository();
    }

    @Override
    public void oneKeyLogin(String token) {
        request(this.model.oneKeyLogin(new OneKeyLoginParam(token)), vo ->
                this.view.onLoginSuccess(vo));
    }

    @Override
    public void loadMerchantsByPhone(String phone, int type) {
        request(this.model.getMerchantList(new MerchantListParam(phone, type)), vo ->
                this.view.onMerchantsLoaded(vo));
    }
}
