/*
 * Certification presenter backed by a CertificationModelImpl2 that the constructor creates. Both
 * requests go through requestWithLoading with true as the last argument and pass their result to a
 * view method. The status query sends an empty LiveBaseParam, and the OCR submission builds an
 * IDCardOCRParam from the ids and user fields.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livebase.http.model.LiveBaseParam;
import com.wellatra.livemanager.network.contract.CertificationContract$Presenter;
import com.wellatra.livemanager.request.IDCardOCRParam;

import unnamed.CertificationModelImpl2;

public class CertificationPresenter extends CertificationContract$Presenter {

    public CertificationPresenter() {
        super();
        this.model = new CertificationModelImpl2();
    }

    @Override
    public void queryCertificationStatus() {
        requestWithLoading(model.getCertificationStatus(new LiveBaseParam()),
                vo -> view.showCertificationStatus(vo), true);
    }

    @Override
    public void submitIdCardOcr(String merchantId, String accountId, String shopId,
                                 String userIdNumber, String userName, int type, String base64Idcard) {
        IDCardOCRParam param = new IDCardOCRParam(merchantId, accountId, shopId);
        param.setUserIdNumber(userIdNumber);
        param.setUserName(userName);
        param.setVerifyType(type);
        // The image string goes to the model beside the param, not inside it. The view gets the
        // same string back with the response, so it can match each result to the image that was
        // sent.
        requestWithLoading(model.submitIdCardOcr(param, base64Idcard),
                resp -> view.onIdCardOcrResult(resp, base64Idcard), true);
    }
}
