/*
 * Abstract presenter tying a FaceCollectView to a FaceCollectModel for identity checks. It
 * declares three operations: the anchor protocol check, loading face collection parameters for an
 * id, ID card number and name, and reporting certification status.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;
import com.wellatra.media.request.ReportCertificationStatusParam;

import unnamed.FaceCollectModel;
import unnamed.FaceCollectView;

public abstract class FaceCollectContract$Presenter extends AbstractPresenter<FaceCollectView, FaceCollectModel> {
    public abstract void checkAnchorProtocol();

    public abstract void loadFaceCollect(long id, String idCardNo, String name);

    public abstract void reportCertificationStatus(ReportCertificationStatusParam reportCertificationStatusParam);
}
