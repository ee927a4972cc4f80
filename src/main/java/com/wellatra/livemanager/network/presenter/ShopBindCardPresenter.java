/*
 * Backs the bank-card binding screen with a ShopBindCardModelImpl. Each method starts one model
 * call and routes its typed result to a matching ShopBindCardView callback. All four calls pass
 * true as the trailing flag, and none of them supplies an error callback. The methods share no
 * state and can be called in any order.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.ShopBindCardContract$Presenter;
import com.wellatra.livemanager.request.ShopBindCardParam;
import com.wellatra.livemanager.response.AnchorCertificationInfoVo;
import com.wellatra.livemanager.response.CooperationAgreementResp;
import com.wellatra.livemanager.response.ShopBindCardWorkInfoVo;

import java.util.List;

import unnamed.ResultCallback;
import unnamed.ShopBindCardModel;
import unnamed.ShopBindCardModelImpl;
import unnamed.ShopBindCardView;

public class ShopBindCardPresenter extends ShopBindCardContract$Presenter {

    public ShopBindCardPresenter() {
        this.model = new ShopBindCardModelImpl();
    }

    @Override
    public void bindBankCard(ShopBindCardParam param) {
        // The caller-built param is forwarded unmodified, and the Boolean result goes straight to
        // onBindCardResult.
        requestWithLoading(((ShopBindCardModel) model).bindCard(param),
                new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        ((ShopBindCardView) view).onBindCardResult(result);
                    }
                },
                true);
    }

    @Override
    public void setDefaultCard(boolean agree) {
        // The agree flag is the only input and is passed straight to getCooperationAgreement. The
        // returned agreement is delivered through onCooperationAgreement.
        requestWithLoading(((ShopBindCardModel) model).getCooperationAgreement(agree),
                new ResultCallback<CooperationAgreementResp>() {
                    @Override
                    public void onResult(CooperationAgreementResp result) {
                        ((ShopBindCardView) view).onCooperationAgreement(result);
                    }
                },
                true);
    }

    @Override
    public void loadBankCardInfo(String cardNo) {
        // cardNo is the sole argument to getAnchorCertificationInfo, and its result is delivered
        // through onAnchorCertificationInfo.
        requestWithLoading(((ShopBindCardModel) model).getAnchorCertificationInfo(cardNo),
                new ResultCallback<AnchorCertificationInfoVo>() {
                    @Override
                    public void onResult(AnchorCertificationInfoVo result) {
                        ((ShopBindCardView) view).onAnchorCertificationInfo(result);
                    }
                },
                true);
    }

    @Override
    public void loadBankList() {
        // Takes no input; the list from getWorkInfoList is handed to onWorkInfoList.
        requestWithLoading(((ShopBindCardModel) model).getWorkInfoList(),
                new ResultCallback<List<ShopBindCardWorkInfoVo>>() {
                    @Override
                    public void onResult(List<ShopBindCardWorkInfoVo> data) {
                        ((ShopBindCardView) view).onWorkInfoList(data);
                    }
                },
                true);
    }
}
