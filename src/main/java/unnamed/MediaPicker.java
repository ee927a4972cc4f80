/*
 * Lets an activity pick an image or video through a dialog, optionally crop and compress it, then
 * either upload it or return its local path to an UploadCallback. The setters return this for
 * chaining, and the dialog only sees values set before showChooser. showChooser creates a fresh
 * cameraFile and shows the dialog. Results the host passes to onActivityResult are checked for
 * size and type and routed to cropImage, uploadImage or the callback; the crop result comes back
 * as request 103 and makes the same upload-or-return choice. uploadImage shows the loading
 * indicator, and upload's callbacks hide it again unless the activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.wellatra.base.BaseApplication;
import com.wellatra.base.common.upload.FileType;
import com.wellatra.base.common.upload.Result;
import com.wellatra.base.common.upload.VideoUploadResult;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livestreamingsdk.utils.photo.CropParam;
import com.wellatra.livestreamingsdk.utils.photo.CropViewActivity;

import java.io.File;

public class MediaPicker {
    /**
     * Package-private so CompressRunnable can post work to its UI thread.
     */
    MvpBaseActivity activity;
    private boolean cropEnabled;
    private boolean directUpload;
    private CropParam cropParam;
    /**
     * Replaced on each showChooser call with a timestamped .jpg in the cache dir. Requests 101 and
     * 102 read it, so results must reach the same instance that showed the chooser.
     */
    private File cameraFile;
    /**
     * Crop destination, assigned just before cropImage starts; request 103 checks that it exists.
     */
    protected File croppedFile;
    
    /**
     * Optional: every use checks it for null first, so without one, picks and uploads run with no
     * result reported.
     */
    private UploadCallback callback;
    // 上传文件大小上限（50M）
    private long maxFileSize = 50 * 1024 * 1024;
    /**
     * Sent as a string with each request from upload, uploadCommon and uploadCompressedFile;
     * setDirectUpload replaces it.
     */
    private int bizCode = 100100473;

    //压缩
    private boolean compressEnabled;
    /**
     * Kilobytes: compared with file.length() / 1024. A 600,000-byte file counts as 585 KB, so it
     * is compressed only when the threshold is below 585. Package-private because CompressRunnable
     * passes it on to ImageUtils.
     */
    long compressThreshold;

    private PhotoPickerDialog.DeleteListener dialogListener;
    private boolean showDelete = false;
    /**
     * The MIME type is checked only when this is true, so with it off a picked video is handled as
     * an image.
     */
    private boolean supportVideo;//是否支持选视频

    public MediaPicker(MvpBaseActivity activity) {
        this.activity = activity;
    }


    public MediaPicker setCallback(UploadCallback callback) {
        this.callback = callback;
        return this;
    }

    public MediaPicker setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        return this;
    }

    public static MediaPicker newInstance(MvpBaseActivity activity) {
        return new MediaPicker(activity);
    }

    /**
     * Replaces the default that cropImage would otherwise build; the value also goes to the
     * dialog.
     */
    public MediaPicker setCropParam(boolean enableScale, float aspectScaleX, float aspectScaleY) {
        this.cropParam = new CropParam(enableScale, aspectScaleX, aspectScaleY);
        return this;
    }

    /**
     * When isUpload is false, results come back as local paths through onUploaded instead of being
     * uploaded; bizCode is replaced either way.
     */
    public MediaPicker setDirectUpload(boolean isUpload, int bizCode) {
        directUpload = isUpload;
        this.bizCode = bizCode;
        return this;
    }

    /**
     * Compression runs only when it is enabled and the file's size in KB exceeds
     * compressThreshold.
     */
    public MediaPicker setCompressOptions(boolean compressEnabled, long compressThreshold) {
        this.compressEnabled = compressEnabled;
        this.compressThreshold = compressThreshold;
        return this;
    }

    public MediaPicker setDialogListener(PhotoPickerDialog.DeleteListener deleteListener) {
        dialogListener = deleteListener;
        return this;
    }

    public MediaPicker setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        return this;
    }

    public MediaPicker setSupportVideo(boolean isSupport) {
        this.supportVideo = isSupport;
        return this;
    }

    /**
     * Does nothing without a live activity. Each call replaces cameraFile, so only the latest
     * chooser's camera output is read back. The dialog receives the crop, video, delete and
     * camera-path settings through its arguments Bundle.
     */
    public void showChooser() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PhotoPickerDialog dialog = new PhotoPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("crop", cropEnabled);
        bundle.putSerializable("crop_param", cropParam);
        bundle.putBoolean("support_video",supportVideo);
        bundle.putBoolean("SHOWDELETE", showDelete);
        File path = FileHelper.getCacheDir(BaseApplication.getInstance());
        cameraFile = new File(path, String.valueOf(System.currentTimeMillis()) + ".jpg");
        Logger3.d("ChoosePhotoHelper", cameraFile.toString());
        bundle.putString("camera_output_path", cameraFile.toString());
        dialog.setArguments(bundle);
        dialog.setListener(dialogListener);
        dialog.show(activity.getFragmentManager(), "");
    }

    /**
     * Non-OK results are dropped silently, with no onUploadFailed. Request 101 carries a picked
     * Uri, 102 relies on cameraFile and 103 on croppedFile. Each ends in cropImage, uploadImage,
     * onUploaded with a local path (isVideo 0, no cover) or onUploadFailed.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        boolean isVideo = false;
        long size = 0;
        switch (requestCode) {
            case 101:
                try {
                    // A missing Uri reports failure before any path work.
                    if (data == null || data.getData() == null) {
                        if (callback != null) {
                            callback.onUploadFailed();
                        }
                        return;
                    }
                    Uri localUri = data.getData();
                    String absoluteImagePath = FileHelper.getPathFromUri(BaseApplication.getInstance(), localUri);
                    // A file that does not exist gets size 0, which passes the limit check below.
                    File file = new File(absoluteImagePath);

                    //保存文件大小（单位：Byte）
                    size = file.exists() ? (file.length()) : 0;
                    //判断是否为视频
                    if (supportVideo) {
                        String mineType = getMimeType(localUri);
                        if (mineType != null && mineType.contains("video")) {
                            isVideo = true;
                        }
                    }

                    // Both branches enforce the same 52,428,800-byte limit and differ only in the
                    // toast text. A 60 MB file shows the toast and ends with no callback at all.
                    if (isVideo) {
                        //视频不能超过 50M
                        if (size > maxFileSize) {
                            ToastUtils.makeText(activity, "无法上传大于50M的视频文件", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        // 其他文件不能超过 50M
                        if (size > maxFileSize) {
                            ToastUtils.makeText(activity, "无法上传大于50M的文件", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    String path = FileHelper.getPathFromUri(BaseApplication.getInstance(), localUri);
                    // Videos are never cropped: with cropEnabled, a video falls through to the
                    // directUpload branch.
                    if (cropEnabled && !isVideo) {
                        File dir = FileHelper.getCacheDir(BaseApplication.getInstance());
                        croppedFile = new File(dir, String.valueOf(System.currentTimeMillis()) + ".jpg");
                        cropImage(path, croppedFile.getAbsolutePath());
                    } else if (directUpload) {
                        // 直接上传
                        if (isVideo) {
                            // 视频使用原文件路径，不需要裁剪
                            String videoPath = FileHelper.getPathFromUri(BaseApplication.getInstance(), localUri);
                            File videoFile = new File(videoPath);
                            uploadImage(videoFile, FileType.Video);
                        } else {
                            String photoPath;

                            // When cameraFile passes FileUriUtils.isNonEmptyFile, it is uploaded
                            // in place of the picked Uri's path.
                            if (cameraFile != null && FileUriUtils.isNonEmptyFile(cameraFile.getAbsolutePath())) {
                                uploadImage(cameraFile, FileType.Image);
                            } else {
                                photoPath = FileHelper.getPathFromUri(BaseApplication.getInstance(), localUri);
                                uploadImage(new File(photoPath), FileType.Image);
                            }
                        }
                    } else {
                        // Without directUpload, the local path is passed as the url argument and
                        // isVideo is always 0.
                        if (callback != null) {
                            callback.onUploaded(path, 0, null);
                        }
                    }
                } catch (Exception e) {
                    // Any exception in this branch reports failure. For example, new File(null)
                    // throws NullPointerException when no path can be resolved.
                    if (callback != null) {
                        callback.onUploadFailed();
                    }
                }
                break;
            case 102:
                if (callback != null) {
                    // With cropping on, the camera photo is cropped first, and its upload waits
                    // for request 103.
                    if (cropEnabled) {
                        File dir = FileHelper.getCacheDir(BaseApplication.getInstance());
                        croppedFile = new File(dir, String.valueOf(System.currentTimeMillis()) + ".jpg");
                        cropImage(cameraFile.getAbsolutePath(), croppedFile.getAbsolutePath());
                    } else if (directUpload) {
                        uploadImage(cameraFile, FileType.Image);
                    } else {
                        if (callback != null) {
                            callback.onUploaded(cameraFile.getAbsolutePath(), 0, null);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onUploadFailed();
                    }
                }
                break;
            case 103:
                // croppedFile was assigned when cropping began in request 101 or 102. A crop that
                // left no file reports failure.
                if (croppedFile.exists()) {
                    if (directUpload) {
                        uploadImage(croppedFile, FileType.Image);
                    } else {
                        if (callback != null) {
                            callback.onUploaded(croppedFile.getAbsolutePath(), 0, null);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onUploadFailed();
                    }
                }
                break;
        }
    }

    /**
     * Starts CropViewActivity for request 103 with the source and destination paths. Null paths or
     * a finishing activity make it a no-op, so no 103 result ever arrives.
     */
    public void cropImage(String path, String cropPath) {
        if (path == null || cropPath == null) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, CropViewActivity.class)
                .putExtra("pathImg", path)
                .putExtra("saveCropImgPath", cropPath);
        // Default when none was set: scaling on, with values (screen width * 4 / 6, 1.0F), e.g.
        // 1080 * 4 / 6 = 720. Because it is stored in the field, later crops reuse it.
        if (cropParam == null) {
            int savW = BaseApplication.getInstance().getScreenWidth() * 4 / 6;
            cropParam = new CropParam(true, savW, 1.0F);
        }
        intent.putExtra("cropVO", cropParam);
        activity.startActivityForResult(intent, 103);
    }

    /**
     * url is the uploaded file's URL, or a local path when directUpload is off. isVideo is 1 for a
     * video upload, 0 otherwise and -1 from uploadCommon. uploadCompressedFile reports through
     * onUploadedTagged with its tag.
     */
    public interface UploadCallback {
        void onUploaded(String url, int isVideo, String videoCoverUrl);


        void onProgress(int progress);

        void onUploadedTagged(String s, String tag);

        void onUploadFailed();
    }

    /**
     * content: URIs are resolved by the activity's ContentResolver. Any other URI is mapped
     * through MimeTypeMap from the lower-cased extension of its string, so ".../clip.MP4" gives
     * "video/mp4". Unknown types yield null, which onActivityResult treats as not a video.
     */
    public String getMimeType(Uri uri) {
        String mineType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = activity.getContentResolver();
            mineType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mineType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mineType;
    }

    /**
     * A null file (failed compression) hides the loading indicator and reports failure. Does
     * nothing if the activity is finishing. Otherwise the loading indicator shown by uploadImage is
     * hidden in the success and failure callbacks.
     */
    void upload(File compressedFile, FileType fileType) {
        if (compressedFile == null) {
            activity.hideLoading();
            if (callback != null) {
                callback.onUploadFailed();
            }
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        UploadRequest.UploadRequestBuilder uploadBuilder = new UploadRequest.UploadRequestBuilder();
        uploadBuilder.setFileType(fileType);
        uploadBuilder.setFile(compressedFile);
        // A success or failure that arrives after the activity is finishing is dropped without any
        // callback.
        uploadBuilder.setCallback(new unnamed.UploadCallback<Result>() {
            @Override
            public void onFailure(String errCode, String errMsg) {
                if (activity == null) {
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }
                activity.hideLoading();
                if (callback != null) {
                    callback.onUploadFailed();
                }
            }

            @Override
            public void onSuccess(Result fileInfo) {
                Log.d("upload_debug", fileInfo.toString());

                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.hideLoading();
                if (callback != null) {
                    // 内容风险等级为 2 时只提示，不回调
                    if (fileInfo.getRiskInfo() != null && fileInfo.getRiskInfo().getLevel() == 2) {
                        activity.showToast("您上传的图片有敏感内容");
                        return;
                    }
                    // A cover URL is taken only from a VideoUploadResult whose detail and media
                    // cover are both present; otherwise null is passed.
                    String coverUrl = null;
                    if (fileInfo instanceof VideoUploadResult) {
                        VideoUploadResult.VideoDetail videoDetail = ((VideoUploadResult) fileInfo).getDetail();
                        if (videoDetail != null && videoDetail.getMediaCover() != null) {
                            coverUrl = videoDetail.getMediaCover().getUrl();
                        }
                    }
                    // isVideo follows the requested fileType, not the server result: 1 for
                    // FileType.Video, 0 otherwise.
                    callback.onUploaded(fileInfo.url, fileType == FileType.Video ? 1 : 0, coverUrl);
                    //回调Resut给上层
                    if (callback instanceof ResultCallback) {
                        ((ResultCallback) callback).onUploadResult(fileInfo);
                    }
                }
            }

            @Override
            public void onProgress(int percent) {
                if (callback != null) {
                    callback.onProgress(percent);
                }
            }
        });
        uploadBuilder.setAsync(true);
        UploadRequest request = uploadBuilder.build();
        request.setBizCode(String.valueOf(bizCode));
        request.upload();
    }

    /**
     * A null file returns before the indicator shows. Otherwise the indicator shows, then the file
     * is uploaded directly or compressed on a new thread first. With threshold 500, a
     * 2,048,000-byte file (2000 KB) takes the thread path.
     */
    public void uploadImage(File file, FileType fileType) {
        if (file == null) {
            return;
        }
        activity.showLoading();
        Log.i("======大小前", file.length() / 1024 + "");
        if (compressEnabled && file.length() / 1024 > compressThreshold) {
            Thread thread = new Thread(new CompressRunnable(this, file, fileType));
            thread.start();
        } else {
            upload(file, fileType);
        }
    }

    /**
     * Uploads as FileType.Common without showing the loading indicator or setting async. Failure
     * hides the indicator; success does not touch it.
     */
    public void uploadCommon(File file) {
        UploadRequest.UploadRequestBuilder uploadBuilder = new UploadRequest.UploadRequestBuilder();
        uploadBuilder.setFileType(FileType.Common);
        uploadBuilder.setFile(file);
        uploadBuilder.setCallback(new unnamed.UploadCallback<Result>() {
            @Override
            public void onFailure(String s, String s1) {
                if (activity == null) {
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }
                activity.hideLoading();
                if (callback != null) {
                    callback.onUploadFailed();
                }
            }

            @Override
            public void onSuccess(Result fileInfo) {
                // Checked before the activity test, so a missing Result or url reports failure
                // even while the activity is finishing.
                if (fileInfo == null || fileInfo.url == null) {
                    if (callback != null) {
                        callback.onUploadFailed();
                    }
                    return;
                }
                if (activity == null) {
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }
                if (callback != null) {
                    callback.onUploaded(fileInfo.url, -1, null);
                }
            }

            @Override
            public void onProgress(int i) {
                if (callback != null) {
                    callback.onProgress(i);
                }
            }
        });
        UploadRequest request = uploadBuilder.build();
        request.setBizCode(String.valueOf(bizCode));
        request.upload();
    }

    /**
     * Compresses synchronously on the calling thread, so it can be called off the UI thread.
     * Showing loading, reporting failure and sending the request are all posted through the given
     * activity's runOnUiThread. Success reports through onUploadedTagged with tag, never
     * onUploaded.
     */
    public void uploadCompressedFile(Activity activity, File file, final String tag) {
        if (file == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Qualified as MediaPicker.this because the activity parameter shadows the field.
                MediaPicker.this.activity.showLoading();
            }
        });
        Log.i("======大小前", file.length() / 1024 + "");
        final File compressedFile;
        if (compressEnabled && file.length() / 1024 > compressThreshold) {
            compressedFile = ImageUtils.saveCompressedImage(file.getPath(),
                    String.valueOf(System.currentTimeMillis()), compressThreshold);
        } else {
            compressedFile = file;
        }
        // A null result from ImageUtils hides the indicator and reports failure on the UI thread.
        if (compressedFile == null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MediaPicker.this.activity.hideLoading();
                    if (callback != null) {
                        callback.onUploadFailed();
                    }
                }
            });
            return;
        }
        Log.i("======大小后", compressedFile.length() / 1024 + "");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MediaPicker.this.activity == null) {
                    return;
                }
                if (MediaPicker.this.activity.isFinishing()) {
                    return;
                }

                UploadRequest.UploadRequestBuilder uploadBuilder = new UploadRequest.UploadRequestBuilder();
                uploadBuilder.setFileType(FileType.Image);
                uploadBuilder.setFile(compressedFile);
                uploadBuilder.setCallback(new unnamed.UploadCallback<Result>() {
                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        if (MediaPicker.this.activity == null) {
                            return;
                        }
                        if (MediaPicker.this.activity.isFinishing()) {
                            return;
                        }
                        MediaPicker.this.activity.hideLoading();
                        if (callback != null) {
                            callback.onUploadFailed();
                        }
                    }

                    @Override
                    public void onSuccess(Result fileInfo) {
                        if (MediaPicker.this.activity == null) {
                            return;
                        }
                        if (MediaPicker.this.activity.isFinishing()) {
                            return;
                        }
                        MediaPicker.this.activity.hideLoading();
                        if (callback != null) {
                            callback.onUploadedTagged(fileInfo.url, tag);
                        }
                    }

                    @Override
                    public void onProgress(int percent) {
                        if (callback != null) {
                            callback.onProgress(percent);
                        }
                    }
                });
                uploadBuilder.setAsync(true);
                UploadRequest request = uploadBuilder.build();
                request.setBizCode(String.valueOf(bizCode));
        request.upload();
            }
        });
    }

    /**
     * Implement this instead of UploadCallback to also receive the full Result after onUploaded.
     * Among MediaPicker's uploads, only upload delivers it.
     */
    public interface ResultCallback extends UploadCallback {
        void onUploadResult(Result result);
    }

}
