/*
 * Drives the face collection step against a FaceCollectRemote model. Each of the three calls goes
 * through requestShowingProgress with the flag true and hands its response to one view callback:
 * showFaceCollectParam, showProtocolStatus or setFaceEnabled. None of them supplies an error
 * handler.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.FaceCollectContract$Presenter;
import com.wellatra.media.request.AnchorProtocolCheckParam;
import com.wellatra.media.request.GetFaceCollectParam;
import com.wellatra.media.request.ReportCertificationStatusParam;

import unnamed.FaceCollectModel;
import unnamed.FaceCollectRemote;
import unnamed.LoginSession;
import unnamed.FaceCollectView;

/**
 * 获取人脸采集参数
 */
public class FaceCollectPresenter extends FaceCollectContract$Presenter {

    public FaceCollectPresenter() {
        this.model = new FaceCollectRemote();
    }

    @Override
    public void loadFaceCollect(long id, String idCardNo, String name) {
        GetFaceCollectParam getFaceCollectParam = new GetFaceCollectParam();
        getFaceCollectParam.setId(id);
        getFaceCollectParam.setIdCardNo(idCardNo);
        getFaceCollectParam.setName(name);

        requestShowingProgress(this.model.getFaceCollect(getFaceCollectParam),
                resp -> this.view.showFaceCollectParam(resp),
                true);
    }

    @Override
    public void checkAnchorProtocol() {
        AnchorProtocolCheckParam anchorProtocolCheckParam = new AnchorProtocolCheckParam();
        // The phone is read from the login session when the call runs, so a logged-in account must
        // be present or this chain throws.
        anchorProtocolCheckParam.setPhone(LoginSession.getInstance().getAccount().getPhone());

        requestShowingProgress(
                this.model.checkAnchorProtocol(anchorProtocolCheckParam),
                resp -> this.view.showProtocolStatus(resp),
                true);
    }

    @Override
    public void reportCertificationStatus(ReportCertificationStatusParam reportCertificationStatusParam) {
        // The result is unboxed with booleanValue(), so a null Boolean result would throw
        // NullPointerException.
        requestShowingProgress(
                this.model.reportCertificationStatus(reportCertificationStatusParam),
                enabled -> this.view.setFaceEnabled(enabled.booleanValue()),
                true);
    }
}
