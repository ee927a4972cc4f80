/*
 * Submits identity verification. It packs the session, provider, target URL, id number, name and
 * verify type into one IDCardOCRParam, then sends it through the model with a separately passed
 * access token.
 */
package com.wellatra.livemanagernew.network.presenter;

import com.wellatra.livemanagernew.network.contract.CertificationContract$Presenter;
import com.wellatra.livemanagernew.request.IDCardOCRParam;
import com.wellatra.livemanagernew.response.IDCardOCRResp;

import unnamed.CertificationModelImpl;

/**
 * @description CertificationPresenter
 */
public class CertificationPresenter extends CertificationContract$Presenter {
    public CertificationPresenter() {
        model = new CertificationModelImpl();
    }
    /**
     * 人脸识别认证
     *
     * @param sessionId
     * @param providerCode
     * @param targetUrl
     * @param idCardNum
     * @param name
     * @param accessToken
     */
    @Override
    public void submitCertification(String sessionId, String providerCode, String targetUrl, String idCardNum, String name, int verifyType, String accessToken) {
        IDCardOCRParam param = new IDCardOCRParam(sessionId, providerCode, targetUrl);
        param.setUserIdNumber(idCardNum);
        param.setUserName(name);
        param.setVerifyType(verifyType);
        // The access token goes to the request and, through the lambda's captured parameter, to
        // the view along with the result. No error handler is given, so this class sends no
        // failure to the view.
        requestWithLoading(model.recognizeIdCard(param, accessToken),
                (IDCardOCRResp resp) -> view.onIdCardOcrResult(resp, accessToken),
                true);
    }
}
