package com.wellatra.livemanagernew.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.livemanagernew.request.ReportCertificationStatusParam;

import unnamed.FaceCollectModel2;
import unnamed.FaceCollectView;

/**
 * @description FaceCollectContract
 */
public abstract class FaceCollectContract$Presenter extends AbstractPresenter<FaceCollectView, FaceCollectModel2> {

    /**
     * 获取人脸鉴别参数
     *

     * @param lsId

     * @param idCardNum
     * @param name
     * @param accessToken
     */
    public abstract void fetchFaceCollectParam(long lsId, String idCardNum, String name, String accessToken);


    /**
     * 上报人脸识别结果
     *
     */
    public abstract void reportCertificationStatus(ReportCertificationStatusParam param);
}
