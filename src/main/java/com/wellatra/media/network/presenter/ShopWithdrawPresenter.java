/*
 * Submits a withdrawal amount and loads the shop's money info, both through ShopWithdrawModel,
 * reporting each result to the view.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.base.request.LiveBaseParam;
import com.wellatra.media.network.contract.ShopWithdrawContract$Presenter;
import com.wellatra.media.request.ShopWithdrawParam;
import com.wellatra.media.response.ShopMoneyInfoVo;

import java.math.BigDecimal;

import unnamed.ResultCallback6;
import unnamed.ShopWithdrawModel;

public class ShopWithdrawPresenter extends ShopWithdrawContract$Presenter {
    public ShopWithdrawPresenter(){
        super();
        model = new ShopWithdrawModel();
    }

    /**
     * The amount goes into the param unchanged; no rounding, scale or sign check happens here.
     */
    public void withdraw(BigDecimal amount) {
        ShopWithdrawParam param = new ShopWithdrawParam();
        param.setAmount(amount);
        // Uses plain request, which takes no final flag and no error handler, unlike
        // loadWithdrawInfo below.
        request(model.withdraw(param), new ResultCallback6<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                view.onWithdrawResult(success);
            }
        });
    }

    public void loadWithdrawInfo() {
        LiveBaseParam param = new LiveBaseParam();
        // Loads the same ShopMoneyInfoVo type that ShopMoneyPresenter loads, but reports it
        // through onMoneyInfoSuccess.
        requestShowingProgress(model.getShopMoneyInfo(param), new ResultCallback6<ShopMoneyInfoVo>() {
            @Override
            public void onResult(ShopMoneyInfoVo vo) {
                view.onMoneyInfoSuccess(vo);
            }
        }, true);
    }
}
