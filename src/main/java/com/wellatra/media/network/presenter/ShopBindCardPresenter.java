/*
 * Sends a shop's bank-card binding form and loads the cooperation agreement status through
 * ShopBindCardRepository, forwarding each result to the view. Both requests use
 * requestShowingProgress with true as the final flag and pass no error handler.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.ShopBindCardContract$Presenter;
import com.wellatra.media.request.ShopBindCardParam;
import com.wellatra.media.response.CooperationAgreementResp;

import unnamed.ResultCallback6;
import unnamed.ShopBindCardRepository;

public class ShopBindCardPresenter extends ShopBindCardContract$Presenter {
    public ShopBindCardPresenter(){
        super();
        model = new ShopBindCardRepository();
    }

    @Override
    public void bindShopCard(String name, String phone, String idNumber, String cardNumber, boolean checked) {
        // Copies the five arguments field by field; the boolean checked becomes the param's bank
        // agreement value.
        ShopBindCardParam param = new ShopBindCardParam();
        param.setAccountName(name);
        param.setAccountPhone(phone);
        param.setAccountIdnum(idNumber);
        param.setAccountCardno(cardNumber);
        param.setBankAgreement(checked);
        requestShowingProgress(model.bindShopCard(param), new ResultCallback6<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                // The Boolean reaches the view unchanged, so the view decides how to treat false.
                view.onBindCardResult(success);
            }
        }, true);
    }

    @Override
    public void loadBindCardStatus( boolean containNew) {
        // containNew is passed straight through to the repository; this presenter does not
        // interpret it.
        requestShowingProgress(model.getCooperationAgreement(containNew), new ResultCallback6<CooperationAgreementResp>() {
            @Override
            public void onResult(CooperationAgreementResp resp) {
                view.onAgreementLoaded(resp);
            }
        }, true);
    }
}
