/*
 * Cooperation agreement presenter backed by a LiveAgreementModelImpl that the constructor creates.
 * The contract it extends declares no methods, so all three public methods here are its own and
 * not overrides. Each one builds a request param, sends it through requestWithLoading with true as
 * the last argument, and gives the result to a view callback for the agreement content, the agree
 * result or the protocol status.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.LiveAgreementContract$Presenter;
import com.wellatra.livemanager.request.AgreeCooperationAgreementParam;
import com.wellatra.livemanager.request.AnchorProtocolCheckParam;
import com.wellatra.livemanager.request.GetCooperationAgreementContentParam;

import unnamed.LiveAgreementModelImpl;
import unnamed.SessionManager;

public class LiveAgreePresenter extends LiveAgreementContract$Presenter {

    public LiveAgreePresenter() {
        super();
        this.model = new LiveAgreementModelImpl();
    }

    public void loadCooperationAgreement(String idCardNum, String realName, String phone) {

        GetCooperationAgreementContentParam param = new GetCooperationAgreementContentParam();
        param.setIdCard(idCardNum);
        param.setName(realName);
        param.setPhone(phone);

        requestWithLoading(model.loadCooperationAgreement(param),
                resp -> view.onCooperationAgreement(resp),
                true);
    }

    public void agreeCooperationAgreement(String phone, int status, int actionResource) {

        AgreeCooperationAgreementParam agreeCooperationAgreementParam = new AgreeCooperationAgreementParam();
        agreeCooperationAgreementParam.setPhone(phone);
        agreeCooperationAgreementParam.setStatus(status);
        // The actionResource argument is stored as the request's channel type.
        agreeCooperationAgreementParam.setChannelType(actionResource);

        requestWithLoading(model.agreeCooperationAgreement(agreeCooperationAgreementParam)
                , result -> {
                    view.onAgreeResult(result);
                }, true);
    }

    public void checkAnchorProtocol() {

        AnchorProtocolCheckParam param = new AnchorProtocolCheckParam();
        // The phone comes from SessionManager's current account, as it does in
        // FaceCollectPresenter. A null account throws here before the request is made.
        param.setPhone(SessionManager.getInstance().getAccount().getPhone());

        requestWithLoading(model.checkAnchorProtocol(param),
                resp -> view.onProtocolStatus(resp),
                true);
    }
}
