/*
 * Backs the nickname and agreement screens with a NickNameRemote model. All five requests share
 * one shape: each builds or forwards a parameter and sends it through requestShowingProgress, or
 * its error-handling variant, with the flag true. The response then goes to a single view method.
 * Only loadNickNameInfo supplies an error handler, which passes the throwable's toString, class
 * name included, to showError.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.NickNameContract$Presenter;
import com.wellatra.media.request.AnchorProtocolCheckParam;
import com.wellatra.media.request.GetCooperationAgreementContentParam;
import com.wellatra.media.request.NickNameParam;
import com.wellatra.media.response.CooperationAgreementResp;

import unnamed.AnchorProtocolRemote;
import unnamed.ResultCallback6;
import unnamed.LoginSession;
import unnamed.NickNameRemote;
import unnamed.NickNameView;

/**
 * 主播昵称设置及合作协议相关请求
 */
public class NickNamePresenter extends NickNameContract$Presenter {

    public NickNamePresenter() {
        this.model = new NickNameRemote();
    }

    @Override
    public void checkAnchorProtocol() {
        AnchorProtocolCheckParam anchorProtocolCheckParam = new AnchorProtocolCheckParam();
        // The phone is read from the login session at call time, not passed in, so an account must
        // be logged in.
        anchorProtocolCheckParam.setPhone(LoginSession.getInstance().getAccount().getPhone());
        requestShowingProgress(
                model.checkAnchorProtocol(anchorProtocolCheckParam),
                resp -> this.view.showProtocolStatus(resp),
                true);
    }

    @Override
    public void loadNickNameInfo() {
        // Issues model.logout() and passes its result to showLogout; no nickname-specific request
        // is made here.
        requestWithErrorHandlerShowingProgress(
                model.logout(),
                vo -> NickNamePresenter.this.view.showLogout(vo),
                e -> NickNamePresenter.this.view.showError(e.toString()),
                true
        );
    }

    @Override
    public void updateNickName(String phone, String nickName) {
        NickNameParam nickNameParam = new NickNameParam(phone, nickName);
        requestShowingProgress(
                model.updateNickName(nickNameParam),
                updated -> NickNamePresenter.this.view.showNickNameUpdated(updated),
                true
        );
    }

    @Override
    public void loadAgreementContent(String idCard, String name, String phone) {
        // This builds the same content parameter as LiveAgreePresenter, but the result goes to
        // showAgreement.
        GetCooperationAgreementContentParam getCooperationAgreementContentParam = new GetCooperationAgreementContentParam();
        getCooperationAgreementContentParam.setIdCard(idCard);
        getCooperationAgreementContentParam.setName(name);
        getCooperationAgreementContentParam.setPhone(phone);
        requestShowingProgress(
                model.getCooperationAgreement(getCooperationAgreementContentParam),
                resp -> this.view.showAgreement(resp),
                true);
    }

    @Override
    public void loadAgreementStatus(boolean flag) {
        // The boolean goes straight to getCooperationAgreementState, and the anonymous callback
        // forwards the CooperationAgreementResp to showAgreementState.
        requestShowingProgress(
                model.getCooperationAgreementState(flag),
                new ResultCallback6<CooperationAgreementResp>() {
                    @Override
                    public void onResult(CooperationAgreementResp cooperationAgreementResp) {
                        NickNamePresenter.this.view.showAgreementState(cooperationAgreementResp);
                    }
                },
                true
        );
    }
}
