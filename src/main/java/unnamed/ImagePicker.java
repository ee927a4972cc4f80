/*
 * Opens the system content picker for an image and, when the result comes back, either hands the
 * page the picked file's path or uploads the file as an image through UploadRequest. The hosting
 * activity must forward onActivityResult for anything to reach the Callback. autoUpload, bizCode
 * and the callback are read when the result arrives, so they must be set before it returns. Upload
 * results, failures and progress reach the page only while a callback is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.wellatra.base.common.upload.FileType;
import com.wellatra.base.common.upload.Result;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.livestreamingsdk.base.BaseApplication;

import java.io.File;

/**
 * Picks a picture from the gallery for a page and, with auto upload on, uploads it to the media
 * center (UploadRequest → UploadHelper → FileUploader). The page gets the picked file's path
 * (onSuccess) or, uploading, the upload's result or failure.
 */
public class ImagePicker {
    /**
     * pick() starts the picker with this request code, and onActivityResult ignores every other
     * code, so the host must not reuse it for another request.
     */
    public static final int REQUEST_PICK = 1101;

    public interface Callback {
        /** The picked picture's path (no upload), or the uploaded picture's url. */
        void onSuccess(String path);

        default void onUploadFailed() {
        }

        default void onUploadResult(Result result) {
            // Unless overridden, an upload's result reaches the page as its url through onSuccess,
            // so a plain Callback gets either a path or a url through the same method.
            onSuccess(result.url);
        }

        default void onUploadProgress(int progress) {
        }
    }

    public interface Callback2 extends Callback {
    }

    public interface UploadCallback extends Callback {
    }

    /** A page that takes the upload's result and failure under these names. */
    public interface ResultListener extends Callback {
        void onUploadSuccess(Result result);

        void onUploadFailure();

        /**
         * ResultListener sends the upload result and failure to its own two methods, so an upload
         * never calls its onSuccess.
         */
        @Override
        default void onUploadResult(Result result) {
            onUploadSuccess(result);
        }

        @Override
        default void onUploadFailed() {
            onUploadFailure();
        }
    }

    public final MvpBaseActivity activity;
    /**
     * When false, a picked file's path goes straight to onSuccess; when true, the file is uploaded
     * and the path itself is never reported.
     */
    public boolean autoUpload;
    /**
     * Sent as text on the upload request; it stays 0 until setOptions changes it.
     */
    public int bizCode;
    public Callback callback;

    public ImagePicker(MvpBaseActivity activity) {
        this.activity = activity;
    }

    public static ImagePicker create(MvpBaseActivity activity) {
        return new ImagePicker(activity);
    }

    public static ImagePicker with(MvpBaseActivity activity) {
        return create(activity);
    }

    public void setAutoUpload(boolean autoUpload) {
        this.autoUpload = autoUpload;
    }

    public void setOptions(boolean autoUpload, int bizCode) {
        this.autoUpload = autoUpload;
        this.bizCode = bizCode;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Opens the gallery; the picture comes back through onActivityResult. */
    public void pick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    public void show() {
        pick();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or another request's result, is dropped without any callback.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        // The content Uri is turned into a file path; no data, no Uri, or a Uri with no resolvable
        // path all end as null here.
        String path = uri == null ? null : FileHelper.getPathFromUri(BaseApplication.getInstance(), uri);
        // A missing path, or one that is not a regular file, reports onUploadFailed even when
        // autoUpload is off, since there is nothing to hand back.
        if (path == null || !new File(path).isFile()) {
            if (callback != null) {
                callback.onUploadFailed();
            }
            return;
        }
        if (!autoUpload) {
            if (callback != null) {
                callback.onSuccess(path);
            }
            return;
        }
        upload(new File(path));
    }

    public void upload(File file) {
        // The loading indicator shown here is hidden in both onSuccess and onFailure; progress
        // updates leave it showing.
        activity.showLoading();
        UploadRequest request = new UploadRequest.UploadRequestBuilder()
                .setFileType(FileType.Image)
                .setFile(file)
                .setCallback(new unnamed.UploadCallback<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        activity.hideLoading();
                        if (callback != null) {
                            callback.onUploadResult(result);
                        }
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        activity.hideLoading();
                        if (callback != null) {
                            callback.onUploadFailed();
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        if (callback != null) {
                            callback.onUploadProgress(progress);
                        }
                    }
                })
                .build();
        // The business code is set on the built request before upload() starts it, so it travels
        // with this upload.
        request.setBizCode(String.valueOf(bizCode));
        request.upload();
    }
}
