/*
 * Abstract presenter contract that pairs AnchorProtocolView with FaceCollectModel. It declares
 * three requests: a protocol check for the current anchor, fetching the face collection launch
 * parameters for an account and app id, and reporting certification status from a param object.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.livemanager.request.ReportCertificationStatusParam;

import unnamed.FaceCollectModel;
import unnamed.AnchorProtocolView;

public abstract class FaceCollectContract$Presenter extends AbstractPresenter<AnchorProtocolView, FaceCollectModel> {

    /**
     * 查询当前主播人脸采集协议
     */
    public abstract void checkAnchorProtocol();

    /**
     * 获取唤起小程序人脸采集页入参
     */
    public abstract void getFaceCollectParam(long accountId, String idCardNo, String name, String appId);

    /**
     * 实名认证选择状态，以及上报实名认证时的核实信息
     */
    public abstract void reportCertificationStatus(ReportCertificationStatusParam reportCertificationStatusParam);
}
