/*
 * Receives the result of the watermark step that follows a successful upload, which is the final
 * stage of the image upload chain. It reports the outcome to the presenter's view and hides the
 * progress indicator on both success and failure. When the view is null, it leaves the view
 * untouched.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.base.common.upload.Result;
import com.wellatra.mediacenter.models.MCWaterMarkResponse;

import unnamed.ImageCallback;

public class AddCustomCardNoPresenter$UploadCallbackImpl$WaterMarkCallbackImpl extends ImageCallback {
    public final Result result;

    public final AddCustomCardNoPresenter$UploadCallbackImpl outer;

    public AddCustomCardNoPresenter$UploadCallbackImpl$WaterMarkCallbackImpl(AddCustomCardNoPresenter$UploadCallbackImpl outer, Result result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void onSuccess(MCWaterMarkResponse response) {
        if (AddCustomCardNoPresenter.viewOf(outer.presenter) != null) {
            // Passes the watermarked URL first and the originally uploaded URL second, so the view
            // receives both addresses together with the image type carried from uploadImage.
            AddCustomCardNoPresenter.viewOf(outer.presenter).onImageUploaded(response.getUrl(), result.url, outer.type);
            AddCustomCardNoPresenter.viewOf(outer.presenter).hideProgress();
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        if (AddCustomCardNoPresenter.viewOf(outer.presenter) != null) {
            AddCustomCardNoPresenter.viewOf(outer.presenter).showToast(msg);
            AddCustomCardNoPresenter.viewOf(outer.presenter).hideProgress();
        }
    }
}
