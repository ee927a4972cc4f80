/*
 * Abstract presenter tying an IdCardOcrCallback view to an IdCardOcrService model. Subclasses must
 * implement ID card recognition from three strings.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.IdCardOcrCallback;
import unnamed.IdCardOcrService;

public abstract class CertificationContract$Presenter extends AbstractPresenter<IdCardOcrCallback, IdCardOcrService> {
    public abstract void recognizeIdCard(String base64, String code, String str);
}
