/*
 * Drives picking an image from the gallery or camera for a WMiniBaseAcivity, with optional crop
 * and upload, and reports the result through PhotoPickerListener. Options are set with chained
 * setters, then showChooser opens the chooser dialog and fixes the camera output file. The host
 * must forward onActivityResult: request 101 is a gallery pick and 102 a camera shot, and each
 * either starts a crop that comes back as 103 or finishes at once. uploadImage checks the
 * extension, picks the media environment from the app's env value, and reports the uploaded url or
 * a failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.wellatra.hybrid.WMiniApp;
import com.wellatra.hybrid.base.WMiniBaseAcivity;
import com.wellatra.hybrid.utils.photo.CropParam;
import com.wellatra.media.resp.FileInfoResp;
import com.wellatra.media.upload.MCEnvType;

import java.io.File;

public class PhotoPickerHelper {

    public WMiniBaseAcivity activity;
    public PhotoPickerListener callback;
    public boolean cropEnabled;
    /**
     * Given a new time-based name on each showChooser and read on request 102, so showChooser must
     * run before the camera result arrives.
     */
    public File cameraFile;
    /**
     * Set just before startCrop and read on request 103 to find the cropped image.
     */
    public File cropOutputFile;
    /**
     * Null until setCropParam is called, and startCrop fills in a default if it is still null.
     */
    public CropParam cropParam;

    public int bizType; //文件业务类型
    public boolean uploadEnabled;
    public String uploadScene;

    public String sourceTag;

    public PhotoPickerHelper(WMiniBaseAcivity activity) {
        this.activity = activity;
    }

    public static PhotoPickerHelper create(WMiniBaseAcivity activity) {
        return new PhotoPickerHelper(activity);
    }


    public PhotoPickerHelper setCallback(PhotoPickerListener callback) {
        this.callback = callback;
        return this;
    }

    public PhotoPickerHelper setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        return this;
    }

    /**
     * startCrop later reads fixWid and ratio from this CropParam to size the crop.
     */
    public PhotoPickerHelper setCropParam(boolean fixRatio, float wid, float ratio) {
        cropParam = new CropParam(fixRatio, wid, ratio);
        return this;
    }

    public PhotoPickerHelper setBizType(int bizType) {
        this.bizType = bizType;
        return this;
    }

    public PhotoPickerHelper setUploadEnabled(boolean uploadEnabled) {
        this.uploadEnabled = uploadEnabled;
        return this;
    }

    public PhotoPickerHelper setUploadScene(String uploadScene) {
        this.uploadScene = uploadScene;
        return this;
    }

    public PhotoPickerHelper setSourceTag(String source) {
        sourceTag = source;
        return this;
    }

    /**
     * Returns early if the activity is null or finishing. The camera file is named by the current
     * time in milliseconds plus .jpg in the PhotoUtil image dir, and its path goes to the dialog
     * with the crop flag and crop_param.
     */
    public void showChooser() {
        if (activity == null || activity.isFinishing()) return;
        PicChooseDialogFragment fragment = new PicChooseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("crop", cropEnabled);
        bundle.putSerializable("crop_param", cropParam);
        File cacheDir = PhotoUtil.getImageDir(WMiniApp.getApplication());
        cameraFile = new File(cacheDir, System.currentTimeMillis() + ".jpg");
        Logger3.d("ChoosePhotoHelper", cameraFile.toString());
        bundle.putString("camera_output_path", cameraFile.toString());
        fragment.setArguments(bundle);
        fragment.show(activity.getFragmentManager(), "");
    }

    public void startCrop(Uri uri, String outputPath) {
        if (uri == null || outputPath == null || activity == null || activity.isFinishing())
            return;
        if (cropParam == null) {
            // The default is a fixed ratio, a width of four sixths of the screen width, and a
            // ratio of 1.0. For example, a 1080 screen gives 1080*4/6 = 720 and a 720x720 crop.
            cropParam = new CropParam(true, WMiniApp.getInstance().getScreenWidth() * 4 / 6, 1.0f);
        }
        CropIntentBuilder builder = CropIntentBuilder.of(uri, Uri.fromFile(new File(outputPath)));
        // Aspect and max size both use fixWid by fixWid * ratio, cast to int; for example, fixWid
        // 720 and ratio 0.75 give 720x540.
        builder.setAspect((int) cropParam.fixWid, (int) (cropParam.fixWid * cropParam.ratio));
        builder.setMaxSize((int) cropParam.fixWid, (int) (cropParam.fixWid * cropParam.ratio));
        // 103 is the request code that onActivityResult handles as the crop result.
        builder.start(activity, 103);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result, including a cancel, returns without telling the listener.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 101: //相册
                // A gallery result with no data intent reports failure.
                if (data == null) {
                    if (callback != null) callback.onPickFailed();
                    return;
                }
                Uri uri = data.getData();
                // The gallery crop starts even with no callback set, while the camera branch below
                // needs a callback before it does anything.
                if (cropEnabled) {
                    File cacheFile = PhotoUtil.getImageDir(WMiniApp.getApplication());
                    cropOutputFile = new File(cacheFile, System.currentTimeMillis() + ".jpg");
                    startCrop(uri, cropOutputFile.getAbsolutePath());
                } else if (callback != null) {
                    if (uploadEnabled) {
                        // The uri is turned into a file path through PhotoUtil before it is
                        // uploaded or reported.
                        uploadImage(new File(PhotoUtil.getPathFromUri(WMiniApp.getApplication(), uri)));
                    } else {
                        callback.onPicked(PhotoUtil.getPathFromUri(WMiniApp.getApplication(), uri), null);
                    }
                }
                break;
            case 102: //相机
                if (callback != null) {
                    if (cropEnabled) {
                        File cacheDir = PhotoUtil.getImageDir(WMiniApp.getApplication());
                        cropOutputFile = new File(cacheDir, System.currentTimeMillis() + ".jpg");
                        startCrop(Uri.fromFile(cameraFile), cropOutputFile.getAbsolutePath());
                    } else {
                        if (uploadEnabled) {
                            uploadImage(cameraFile);
                        } else {
                            callback.onPicked(cameraFile.getAbsolutePath(), null);
                        }
                    }

                }
                break;
            case 103: //裁剪后的回调
                // The crop result counts only if the output file exists; otherwise onPickFailed is
                // called.
                if (callback == null) break;
                if (cropOutputFile != null && cropOutputFile.exists()) {
                    if (uploadEnabled) {
                        uploadImage(cropOutputFile);
                    } else {
                        callback.onPicked(cropOutputFile.getAbsolutePath(), null);
                    }

                } else
                    callback.onPickFailed();
                break;
        }
    }

    public final void uploadImage(final File file) {


        String name = "" + file.getName();
        // Only .jpg, .jpeg and .png in all lower or all upper case pass. For example, a.JPG
        // passes, while a.Jpg or a.webp gets a toast and returns without calling the listener.
        boolean validFileType = name.endsWith(".JPG") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".JPEG") || name.endsWith(".png") || name.endsWith(".PNG");
        if (!validFileType) {
            Toast.makeText(activity, "不支持的图片类型", Toast.LENGTH_LONG).show();
            return;
        }

        // The upload callbacks below call hideProgressBar when they finish.
        activity.showLoadingDialog();
        // The environment stays ON_LINE when the app instance is null. Env -1 gives DEV, 0 gives
        // QA, 1 gives PL, and 2 or any other value gives ON_LINE.
        MCEnvType t = MCEnvType.ON_LINE;
        if (WMiniApp.getInstance() != null) {
            int curEnv = WMiniApp.getInstance().getEnv();
            switch (curEnv) {
                case -1:
                    t = MCEnvType.DEV;
                    break;
                case 0:
                    t = MCEnvType.QA;
                    break;
                case 1:
                    t = MCEnvType.PL;
                    break;
                case 2:
                    t = MCEnvType.ON_LINE;
                    break;
                default:
                    t = MCEnvType.ON_LINE;
            }
        }
        // MediaSdkConfig is initialised with the chosen environment before each upload.
        MediaSdkConfig.getInstance().init(activity, null, t);
        MCUploader.uploadImageWithoutCallback(uploadScene, bizType, file.getAbsolutePath(), new UploadCallback2() {
            @Override
            public void onProgress(long currentSize, long totalSize, int percentage) {

            }


            @Override
            public void onSuccess(FileInfoResp fileInfo) {
                // Results that arrive after the activity is null or finishing are dropped, and the
                // listener hears nothing.
                if (activity == null || activity.isFinishing()) return;
                activity.hideProgressBar();
                // Success needs a non-empty url. An exception thrown by onPicked is caught and
                // turned into a failure toast and onPickFailed.
                if (fileInfo != null && !TextUtils.isEmpty(fileInfo.getUrl())) {
                    try {
                        if (callback != null) {
                            callback.onPicked(file.getAbsolutePath(), fileInfo.getUrl());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_LONG).show();
                        if (callback != null) callback.onPickFailed();
                    }
                } else {
                    Toast.makeText(activity, "图片上传失败", Toast.LENGTH_LONG).show();
                    if (callback != null) callback.onPickFailed();
                }
            }

            @Override
            public void onFailure(final String url, final String s3Id) {
                if (activity == null || activity.isFinishing()) return;
                activity.hideProgressBar();
                Toast.makeText(activity, "图片上传失败", Toast.LENGTH_LONG).show();
                if (callback != null) callback.onPickFailed();
            }
        });
    }

    /**
     * onPicked gets the local path, plus the uploaded url or null as remotePath when upload is
     * off. onPickFailed carries no reason.
     */
    public interface PhotoPickerListener {
        void onPicked(String localPath, String remotePath);

        void onPickFailed();
    }
}
