/*
 * Fetches face verification parameters for an id and identity, and reports the verification
 * outcome. Both calls go through requestWithLoading with only a success handler, so this class
 * sends no failure to the view.
 */
package com.wellatra.livemanagernew.network.presenter;

import com.wellatra.livemanagernew.network.contract.FaceCollectContract$Presenter;
import com.wellatra.livemanagernew.request.GetFaceCollectParam;
import com.wellatra.livemanagernew.request.ReportCertificationStatusParam;
import com.wellatra.livemanagernew.response.GetFaceCollectParamResp;

import unnamed.FaceCollectModelImpl;

/**
 * @description FaceCollectPresenter
 */
public class FaceCollectPresenter extends FaceCollectContract$Presenter {
    public FaceCollectPresenter() {
        model = new FaceCollectModelImpl();
    }

    /**
     * 获取人脸鉴别参数
     *

     * @param lsId

     * @param idCardNum
     * @param name
     * @param accessToken
     */
    @Override
    public void fetchFaceCollectParam(long lsId, String idCardNum, String name, String accessToken) {
        GetFaceCollectParam param = new GetFaceCollectParam();
        // The lsId argument is sent as the request's id field.
        param.setId(lsId);
        param.setIdCardNo(idCardNum);
        param.setName(name);
        requestWithLoading(model.getFaceCollectParam(param, accessToken),
                (GetFaceCollectParamResp resp) -> view.onFaceCollectParamLoaded(resp),
                true);
    }

    /**
     * 上报人脸识别结果
     */
    @Override
    public void reportCertificationStatus(ReportCertificationStatusParam param) {
        // The caller builds the whole ReportCertificationStatusParam, and this method passes it to
        // the model as received. Unlike fetchFaceCollectParam, no access token is passed
        // separately here.
        requestWithLoading(model.reportCertificationStatus(param),
                result -> view.onCertificationStatusReported(result),
                true);
    }
}
