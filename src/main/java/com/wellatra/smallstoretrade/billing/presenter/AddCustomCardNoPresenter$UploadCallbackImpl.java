/*
 * Handles the outcome of the raw file upload started by AddCustomCardNoPresenter.uploadImage. On
 * success, it does not report to the view; it hands the uploaded URL on to the watermark step. The
 * progress indicator therefore stays visible until that second callback finishes.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.base.common.upload.Result;

import unnamed.FileUploader;
import unnamed.UploadCallback2;

public class AddCustomCardNoPresenter$UploadCallbackImpl implements UploadCallback2<Result> {
    public final int type;

    public final AddCustomCardNoPresenter presenter;

    public AddCustomCardNoPresenter$UploadCallbackImpl(AddCustomCardNoPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }


    @Override
    public void onSuccess(Result result) {
        // The upload Result is kept in the watermark callback so that the original URL can still
        // be reported next to the watermarked one.
        FileUploader.getInstance().addWaterMark(result.url, new AddCustomCardNoPresenter$UploadCallbackImpl$WaterMarkCallbackImpl(this, result));
    }

    /**
     * Progress updates are ignored, so the view shows only the indicator started in uploadImage.
     */
    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFailure(int code, String message) {
        // When the view is null, the failure message is dropped and the progress indicator is not
        // hidden.
        if (AddCustomCardNoPresenter.viewOf(presenter) != null) {
            AddCustomCardNoPresenter.viewOf(presenter).showToast(message);
            AddCustomCardNoPresenter.viewOf(presenter).hideProgress();
        }
    }
}
