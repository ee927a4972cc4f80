/*
 * Handles the cooperation agreement flow against a LiveAgreementRemote model: signing, checking
 * the anchor protocol for the logged-in phone, and loading agreement content. The contract
 * declares none of these three methods, so callers need a LiveAgreePresenter reference rather than
 * the abstract type. Each method sends its request through requestShowingProgress with the flag
 * true and hands the response to one view callback.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.LiveAgreementContract$Presenter;
import com.wellatra.media.request.AgreeCooperationAgreementParam;
import com.wellatra.media.request.AnchorProtocolCheckParam;
import com.wellatra.media.request.GetCooperationAgreementContentParam;

import unnamed.AnchorProtocolListener;
import unnamed.LiveAgreementModel;
import unnamed.LiveAgreementRemote;
import unnamed.LoginSession;

/**
 * 合作协议：签署、主播协议状态查询及协议内容获取
 */
public class LiveAgreePresenter extends LiveAgreementContract$Presenter {

    public LiveAgreePresenter() {
        this.model = new LiveAgreementRemote();
    }

    /**
     * Phone, status and channelType are copied into the parameter unchanged, with no validation
     * here.
     */
    public void agreeCooperation(String phone, int status, int channelType) {
        AgreeCooperationAgreementParam agreeCooperationAgreementParam = new AgreeCooperationAgreementParam();
        agreeCooperationAgreementParam.setPhone(phone);
        agreeCooperationAgreementParam.setStatus(status);
        agreeCooperationAgreementParam.setChannelType(channelType);

        requestShowingProgress(
                this.model.agreeCooperation(agreeCooperationAgreementParam),
                signed -> this.view.onAgreementSigned(signed),
                true);
    }

    public void checkAnchorProtocol() {
        AnchorProtocolCheckParam anchorProtocolCheckParam = new AnchorProtocolCheckParam();
        // The phone is read from the login session at call time rather than taken as an argument,
        // unlike the other two methods.
        anchorProtocolCheckParam.setPhone(LoginSession.getInstance().getAccount().getPhone());

        requestShowingProgress(
                this.model.checkAnchorProtocol(anchorProtocolCheckParam),
                resp -> this.view.onProtocolStatus(resp),
                true);
    }

    public void loadAgreementContent(String idCard, String name, String phone) {
        GetCooperationAgreementContentParam getCooperationAgreementContentParam = new GetCooperationAgreementContentParam();
        getCooperationAgreementContentParam.setIdCard(idCard);
        getCooperationAgreementContentParam.setName(name);
        getCooperationAgreementContentParam.setPhone(phone);

        requestShowingProgress(
                this.model.getCooperationAgreement(getCooperationAgreementContentParam),
                resp -> this.view.onAgreement(resp),
                true);
    }
}
