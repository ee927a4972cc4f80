/*
 * Abstract presenter contract that pairs CertificationView2 with CertificationModel. It declares
 * two requests: a certification status query and an ID card OCR submission.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.CertificationModel;
import unnamed.CertificationView2;

public abstract class CertificationContract$Presenter extends AbstractPresenter<CertificationView2, CertificationModel> {

    public abstract void queryCertificationStatus();

    /**
     * In CertificationPresenter the last argument goes to the model separately from the other
     * fields.
     */
    public abstract void submitIdCardOcr(String merchantId, String accountId, String shopId,
                                          String userIdNumber, String userName, int type, String imageToken);
}
