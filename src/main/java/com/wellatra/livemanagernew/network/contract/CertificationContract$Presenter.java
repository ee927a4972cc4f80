package com.wellatra.livemanagernew.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.CertificationView;
import unnamed.IdCardOcrApi;

/**
 * @description 人脸实名认证
 */
public abstract class CertificationContract$Presenter extends AbstractPresenter<CertificationView, IdCardOcrApi> {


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
    public abstract void submitCertification(String sessionId, String providerCode, String targetUrl, String idCardNum, String name, int verifyType, String accessToken);
}
