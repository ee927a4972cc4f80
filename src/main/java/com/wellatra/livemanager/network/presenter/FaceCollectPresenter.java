/*
 * Face collection presenter backed by an AnchorAccountService that the constructor creates. Each
 * method builds or forwards a request object and sends it through requestWithLoading with true as
 * the last argument. It then passes the response to one view callback: onProtocolStatus,
 * onProtocolAgreed or onFaceCollectParam.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.FaceCollectContract$Presenter;
import com.wellatra.livemanager.request.AnchorProtocolCheckParam;
import com.wellatra.livemanager.request.GetFaceCollectParam;
import com.wellatra.livemanager.request.ReportCertificationStatusParam;

import unnamed.AnchorAccountService;
import unnamed.SessionManager;

public class FaceCollectPresenter extends FaceCollectContract$Presenter {

    public FaceCollectPresenter() {
        super();
        this.model = new AnchorAccountService();
    }

    @Override
    public void checkAnchorProtocol() {
        AnchorProtocolCheckParam param = new AnchorProtocolCheckParam();
        // The phone is read from SessionManager's current account each time this runs. If
        // getAccount returns null, getPhone throws a NullPointerException before any request
        // starts.
        param.setPhone(SessionManager.getInstance().getAccount().getPhone());
        requestWithLoading(model.checkAnchorProtocol(param),
                resp -> view.onProtocolStatus(resp),
                true);
    }

    @Override
    public void reportCertificationStatus(ReportCertificationStatusParam reportCertificationStatusParam) {

        requestWithLoading(model.reportCertificationStatus(reportCertificationStatusParam)
                , result -> {
                    view.onProtocolAgreed(result);
                }, true);
    }

    @Override
    public void getFaceCollectParam(long accountId, String idCardNo, String name, String appId) {

        GetFaceCollectParam param = new GetFaceCollectParam();
        param.setId(accountId);
        param.setIdCardNo(idCardNo);
        param.setName(name);

        // The app id goes to the model as its own argument, not as a field of GetFaceCollectParam.
        requestWithLoading(model.getFaceCollectParam(param, appId),
                resp -> {
                    view.onFaceCollectParam(resp);
                }, true);
    }
}
