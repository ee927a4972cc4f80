/*
 * Runs ID card OCR. The constructor installs an IdCardOcrRemote model, and recognizeIdCard packs
 * its three strings into one request whose response goes straight to the view's onIdCardOcrResult,
 * with the progress flag true.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.CertificationContract$Presenter;
import com.wellatra.media.request.IDCardOCRParam;

import unnamed.IdCardOcrCallback;
import unnamed.IdCardOcrRemote;
import unnamed.IdCardOcrService;

/**
 * 身份证OCR识别
 */
public class CertificationPresenter extends CertificationContract$Presenter {

    public CertificationPresenter() {
        this.model = new IdCardOcrRemote();
    }

    @Override
    public void recognizeIdCard(String base64, String code, String str) {
        IDCardOCRParam iDCardOCRParam = new IDCardOCRParam(base64, code, str);
        requestShowingProgress(this.model.recognizeIdCard(iDCardOCRParam), resp -> this.view.onIdCardOcrResult(resp), true);
    }
}
