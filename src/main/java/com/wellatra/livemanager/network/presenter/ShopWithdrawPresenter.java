/*
 * Handles withdrawals through a ShopWithdrawModelImpl. loadMoneyInfo fetches the current shop
 * money summary, and submitWithdraw sends the amount to withdraw. Both deliver their results to
 * the ShopWithdrawView.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livebase.http.model.LiveBaseParam;
import com.wellatra.livemanager.network.contract.ShopWithdrawContract$Presenter;
import com.wellatra.livemanager.request.ShopWithdrawParam;
import com.wellatra.livemanager.response.ShopMoneyInfoVo;

import java.math.BigDecimal;

import unnamed.ResultCallback;
import unnamed.ShopMoneyRepository;
import unnamed.ShopWithdrawModelImpl;
import unnamed.ShopWithdrawView;

public class ShopWithdrawPresenter extends ShopWithdrawContract$Presenter {

    public ShopWithdrawPresenter() {
        this.model = new ShopWithdrawModelImpl();
    }

    public void loadMoneyInfo() {
        LiveBaseParam param = new LiveBaseParam();
        // The model is cast to ShopMoneyRepository, so ShopWithdrawModelImpl must implement that
        // interface or both methods throw ClassCastException.
        requestWithLoading(((ShopMoneyRepository) model).getShopMoneyInfo(param),
                new ResultCallback<ShopMoneyInfoVo>() {
                    @Override
                    public void onResult(ShopMoneyInfoVo result) {
                        ((ShopWithdrawView) view).onMoneyInfo(result);
                    }
                }, true);
    }

    public void submitWithdraw(BigDecimal withdrawAmount) {
        ShopWithdrawParam param = new ShopWithdrawParam();
        // Only the amount is set on the param, and the BigDecimal is passed through with no
        // rounding or range check here.
        param.setAmount(withdrawAmount);

        // Uses the plain request helper with no flag and no error callback, unlike loadMoneyInfo.
        request(((ShopMoneyRepository) model).withdraw(param),
                new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean success) {
                        ((ShopWithdrawView) view).onWithdrawResult(success);
                    }
                });
    }
}
