package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The profile's avatar picker (MineMsgActivity): a photo from the gallery, uploaded to the live
 * backend's image store through OcrHelper (the app's uploader) when upload is on; the stored
 * image's URL (or, without upload, the picked photo's URI) goes to the callback. Written from its
 * caller.
 */
public class PhotoPicker {

    public interface Callback {
        void onSuccess(String filePath);

        void onUploadFailed();

        void onUploadProgress(int progress);
    }

    public final Activity activity;
    public final OcrHelper helper;
    public Callback callback;
    public boolean upload;
    public boolean compress;
    public int bizType;
    public boolean crop;
    public float cropWidth;
    public float cropRatio;

    public PhotoPicker(Activity activity) {
        this.activity = activity;
        this.helper = OcrHelper.create(activity);
    }

    public static PhotoPicker with(Activity activity) {
        return new PhotoPicker(activity);
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    /**
     * @param bizType the image store's business type
     */
    public void setCompress(boolean compress, int bizType) {
        this.compress = compress;
        this.bizType = bizType;
        helper.configure(compress, bizType);
    }

    /**
     * The crop the picked photo is meant to get (width in px and aspect ratio); no crop screen is
     * here, so the photo goes as picked.
     */
    public void setCrop(boolean crop, float width, float ratio) {
        this.crop = crop;
        this.cropWidth = width;
        this.cropRatio = ratio;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
        helper.setCallback(new OcrHelper.Callback() {
            @Override
            public void onUploadStart(int type) {
                callback.onUploadProgress(0);
            }

            @Override
            public void onUploadFail() {
                callback.onUploadFailed();
            }

            @Override
            public void onSuccess(String url) {
                callback.onUploadProgress(100);
                callback.onSuccess(url);
            }
        });
    }

    public void show() {
        helper.pickImage();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!upload) {
            if (requestCode == OcrHelper.REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null
                    && data.getData() != null && callback != null) {
                callback.onSuccess(data.getData().toString());
            }
            return;
        }
        helper.onActivityResult(requestCode, resultCode, data);
    }
}
