/*
 * Picks an image or video from the gallery, camera or a picker screen, optionally crops it,
 * optionally uploads it, and reports the outcome through PhotoCallback. It expects the host
 * activity's results to be passed to onActivityResult, where request codes 101 to 104 select
 * gallery, camera, crop finished and picker result. showPhotoDialog creates cameraFile and shows
 * the picker dialog, startCrop writes into cropOutputFile and requests code 103, and upload sends
 * a file through UploadTask behind a progress dialog. The chained setters configure cropEnabled,
 * cropParam, supportVideo, uploadDirectly and uploadTag, which the dialog and result branches
 * read.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.tencent.liteav.basic.util.TXCCommonUtil;
import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.livestreamingsdk.base.BaseApplication;
import com.wellatra.livestreamingsdk.utils.photo.CropParam;
import com.wellatra.livestreamingsdk.utils.photo.CropViewActivity;
import com.wellatra.livestreamingsdk.utils.upload.FileType;
import com.wellatra.livestreamingsdk.utils.upload.Result;

import java.io.File;

/**
 * 选择照片帮助类，入口
 */

public class PhotoChooseHelper {
    /**
     * Default tag; its string form is what upload passes to UploadTask.execute, and
     * setUploadDirectly replaces it.
     */
    public  int uploadTag = 100100473;//上传图片tag

    public PhotoCallback callback;//图片上传回调
    public MvpBaseActivity activity;//依赖的Activity
    /**
     * Created by showPhotoDialog and read by the camera result branch, which uses its path
     * directly.
     */
    public File cameraFile;
    public boolean cropEnabled;//是否裁切
    public CropParam cropParam;//裁切参数
    public boolean uploadDirectly;//是否直接上传
    public boolean supportVideo;//是否支持视频
    /**
     * Set each time a crop is started; the crop-finished branch uses it only if the file exists.
     */
    public File cropOutputFile;//裁切输出文件
    /**
     * isVideo is 1 for video and 0 for image; videoPreview is the thumb URL from an upload result,
     * or null.
     */
    public static interface PhotoCallback {
        public void onSuccess(String imagePath, int isVideo, String videoPreview);
        public void onCancel();
        public void onProgress(int progress);
    }

    /**
     * Limit in bytes, 10 * 1024 * 1024 = 10485760; checked for gallery picks and picker videos,
     * and a larger file only shows a toast with no callback.
     */
    public long maxFileSize = 10 * 1024 * 1024;

    public PhotoChooseHelper(MvpBaseActivity activity) {
        this.activity = activity;
    }

    public static PhotoChooseHelper create(MvpBaseActivity activity) {
        return new PhotoChooseHelper(activity);
    }

    public PhotoChooseHelper setSupportVideo(boolean supportVideo) {
        this.supportVideo = supportVideo;
        return this;
    }

    public PhotoChooseHelper setCrop(boolean crop) {
        cropEnabled = crop;
        return this;
    }

    /**
     * Replaces cropParam; the crop flag goes into CropParam and leaves cropEnabled unchanged.
     * Without this call startCrop builds a default.
     */
    public PhotoChooseHelper setCropRatio(boolean crop, float ratioWidth, float ratioHeight) {
        cropParam = new CropParam(crop, ratioWidth, ratioHeight);
        return this;
    }

    public PhotoChooseHelper setCallback(PhotoCallback callback) {
        this.callback = callback;
        return this;
    }

    public PhotoChooseHelper setUploadDirectly(boolean uploadDirectly, int uploadTag) {
        this.uploadDirectly = uploadDirectly;
        this.uploadTag = uploadTag;
        return this;
    }

    /**
     * Only RESULT_OK is handled; any other result code returns without calling back.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int dataType;
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 101://相册，检查图片类型和大小
                        // A null Intent from the gallery counts as a cancelled pick.
                        if(data == null) {
                            if (callback != null) callback.onCancel();
                            return;
                        }
                        Uri uri = data.getData();
                        // The size comes from the path resolved from the URI; a file over
                        // maxFileSize stops here with a toast.
                        long fileSize = FileSizeUtils.getFileSize(FileHelper.getPathFromUri(BaseApplication.getInstance(), uri));
                        LogUtils.log("jjj=", "-------" + fileSize);
                        if(fileSize > maxFileSize) {
                            ToastUtil.makeText(TXCCommonUtil.getAppContext(),"文件太大",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        boolean isVideo = false;
                        // The MIME type is checked only when video support is on, so otherwise
                        // every pick is handled as an image; "video/mp4" contains "video" and
                        // counts as video.
                        if(supportVideo) {
                            String mimeType = getMimeType(uri);
                            isVideo = mimeType != null && mimeType.contains("video");
                        }
                        String fileName = FileHelper.getPathFromUri(BaseApplication.getInstance(), uri);
                        // Videos are never cropped; images with cropping on go to a
                        // timestamp-named .jpg in the cache dir and come back as code 103.
                        if (cropEnabled && !isVideo){
                            File cacheDir = FileHelper.getCacheDir(BaseApplication.getInstance());
                            File imgFile = cropOutputFile = new File(cacheDir, System.currentTimeMillis() + ".jpg");
                            startCrop(fileName, imgFile.getAbsolutePath());
                        }  else if(uploadDirectly) {
                            if(isVideo) {
                                String path = FileHelper.getPathFromUri(BaseApplication.getInstance(), data.getData());
                                upload(new File(path), FileType.Video);
                            } else {
                                if(cameraFile != null && FileUtils.isFileExists(cameraFile.getAbsolutePath()))
                                    upload(cameraFile, FileType.Image);
                                else {
                                    String path = FileHelper.getPathFromUri(BaseApplication.getInstance(), data.getData());
                                    upload(new File(path), FileType.Image);
                                }
                            }
                        } else if(callback !=null){
                            callback.onSuccess(fileName,0,null);
                        }
                        break;
                    case 102://调用系统相机
                        // The whole camera branch is skipped without a callback, and it needs
                        // cameraFile from showPhotoDialog.
                        if(callback!=null) {
                            if (cropEnabled){
                                File cacheDir = FileHelper.getCacheDir(BaseApplication.getInstance());
                                File imgFile = cropOutputFile = new File(cacheDir, System.currentTimeMillis() + ".jpg");
                                startCrop(cameraFile.getAbsolutePath(), imgFile.getAbsolutePath());
                            } else  if(uploadDirectly) {
                                upload(cameraFile, FileType.Image);
                            } else if(callback !=null){
                                callback.onSuccess(cameraFile.getAbsolutePath(),0,null);
                            }
                        }
                        break;
                    case 103: //裁切完成
                        // A missing crop output file is reported as onCancel.
                        if(cropOutputFile != null && cropOutputFile.exists()) {
                            if(uploadDirectly) upload(cropOutputFile, FileType.Image);
                            else if (callback != null) callback.onSuccess(cropOutputFile.getAbsolutePath(), 0, null);
                        }else if (callback != null) callback.onCancel();
                        break;
                    case 104: //视频选择回调
                         // data_type 0 means an image path and 1 a video path, both in the "data"
                         // extra; other values do nothing, and only videos are size checked.
                         dataType = data.getIntExtra("data_type", 0);
                        // 图片
                        if (dataType == 0) {
                            String filePath = data.getStringExtra("data");
                            if(TextUtils.isEmpty(filePath)) {
                                ToastUtil.makeText(TXCCommonUtil.getAppContext(),"路径错误",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            upload(new File(filePath), FileType.Image);
                            // 视频
                        } else if (dataType == 1) {
                            String filePath = data.getStringExtra("data");

                            long fileSize1 = FileSizeUtils.getFileSize(filePath);
                            LogUtils.log("jjj=", "-------" + fileSize1);
                            if(fileSize1 > maxFileSize) {
                                ToastUtil.makeText(TXCCommonUtil.getAppContext(),"文件太大",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            upload(new File(filePath), FileType.Video);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Nothing starts, and no callback fires, unless the activity is present and not finishing.
     */
    public final void upload(File file, final FileType fileType) {//上传
        LogUtils.log("jjj=", "-------" + file.getAbsolutePath() +"==" + fileType.name());
        if ( activity != null && !activity.isFinishing( ) ) {
            activity.showProgressDialog();
            final UploadTask.Builder builder = new UploadTask.Builder();
            builder.setFileType(fileType);
            builder.addFile(file);
            builder.setCallback(new DataCallback<Result>() {
                @Override
                public void handleResult(Result result) {
                    Log.d("devuser", result.toString());
                    if (activity != null && !activity.isFinishing()) {
                        activity.dismissProgressDialog();
                        if(callback!= null) {
                            // Risk level 2 shows a sensitive-content toast and skips onSuccess,
                            // leaving the callback without a result.
                            if(result.getRiskInfo()!= null && result.getRiskInfo().getLevel() == 2) {
                                activity.showToast4("您上传的图片有敏感内容");
                                return;
                            }
                            String url = null;
                            if(result.getInfo()!= null && result.getInfo().getThumb()!= null) {
                                url = result.getInfo().getThumb().getUrl();
                            }
                            // onSuccess gets the uploaded URL, 1 for video or 0 for image, and the
                            // thumb URL; a CropCallback also receives the full Result afterwards.
                            callback.onSuccess(result.getUrl(), fileType == FileType.Video?1:0, url);
                            if(callback instanceof  CropCallback) {
                                ((CropCallback) callback).onUploadResult(result);
                            }
                        }
                    }
                }

                @Override
                public void handleError(int errorCode, String msg) {
                    // Errors are reported as onCancel, dropping the code and message.
                    if (activity != null && !activity.isFinishing()) {
                        activity.dismissProgressDialog();
                        if(callback != null)
                            callback.onCancel();
                    }
                }

                @Override
                public void handleCode(int progress) {
                    // Progress is forwarded even after the activity has finished.
                    if(callback!=null) callback.onProgress(progress);
                }
            });
            // The tag is passed as a string, so the default becomes "100100473".
            builder.build().execute(uploadTag + "");
        }
    }

    public void showPhotoDialog() {
        if (activity != null && !activity.isFinishing()) {
            AvatarPickerDialogFragment newFragment = new AvatarPickerDialogFragment();
            Bundle args = new Bundle();
            args.putBoolean("crop", cropEnabled);
            args.putSerializable("crop_param", cropParam);
            args.putBoolean("support_video", supportVideo);
            File cacheDir = FileHelper.getCacheDir(BaseApplication.getInstance());
            // Each call makes a new timestamp-named cameraFile and hands its path to the dialog as
            // camera_output_path, the same file the camera branch later reads.
            File imgFile = cameraFile = new File(cacheDir, System.currentTimeMillis() + ".jpg");
            LogUtils.log("ChoosePhotoHelper",imgFile.toString());
            args.putString("camera_output_path", imgFile.toString());
            newFragment.setArguments(args);
            newFragment.show(activity.getFragmentManager(), "");
        }
    }

    public void startCrop(String srcImagePath, String targetImagePath) {
        // A null path on either side means no crop starts and no callback fires.
        if(srcImagePath == null  || targetImagePath == null) return;
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, CropViewActivity.class).putExtra("pathImg",srcImagePath).putExtra("saveCropImgPath",targetImagePath);
            if(cropParam == null) {
                // Default ratio when none was set: width term is screen width * 4 / 6, so 1080
                // gives 720, height term 1.
                cropParam = new CropParam(true, (BaseApplication.getInstance().getScreenWidth() * 4) / 6, 1);
            }
            intent.putExtra("cropVO",cropParam);
            activity.startActivityForResult(intent, 103);
        }
    }

    public interface CropCallback extends PhotoCallback {
        public void onUploadResult(Result result);
    }
    /**
     * Content URIs ask the ContentResolver; others guess from the URL's lowercased extension, and
     * an unknown type gives null.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = TXCCommonUtil.getAppContext().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
                    .toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

}
