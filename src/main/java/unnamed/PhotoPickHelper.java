/*
 * Drives photo picking for a mini-app activity. showChooser opens a PhotoPickerDialog with a
 * camera output file, and the host activity forwards its results to onActivityResult. That method
 * either returns the photo path at once or starts a crop, and the crop result is either returned
 * locally or uploaded. Configure through the chained setters before showChooser, because the
 * dialog and the crop read crop, cropParam and appId at that point. cameraFile and cropFile live
 * in fields between calls, so one helper serves one pick at a time.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.wellatra.hybrid.WMiniApp;
import com.wellatra.hybrid.base.WMiniBaseAcivity;
import com.wellatra.livestreamingsdk.utils.photo.CropParam;
import com.wellatra.hybrid.vo.WellatraMediaCenterUploadResultVO;
import com.wellatra.mediacenter.models.MCEnviromentType;
import com.wellatra.mediacenter.models.MCFileType;

import java.io.File;

public class PhotoPickHelper {
    public WMiniBaseAcivity activity;
    public boolean crop;
    /**
     * showChooser sets cameraFile, which result 102 reads. cropFile is set just before a crop
     * starts and checked on result 103.
     */
    public File cropFile, cameraFile;
    public PickCallback callback;
    public String uploadTag;
    public String appId;
    public CropParam cropParam;
    /**
     * Upload callbacks post through this handler, so UI work runs on the main thread whatever
     * thread the uploader calls back on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    public PhotoPickHelper(WMiniBaseAcivity activity) {
        this.activity = activity;
    }

    public static PhotoPickHelper create(WMiniBaseAcivity activity) {
        return new PhotoPickHelper(activity);
    }

    public PhotoPickHelper setUploadTag(String uploadTag) {
        this.uploadTag = uploadTag;
        return this;
    }

    public PhotoPickHelper setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public PhotoPickHelper setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    /**
     * Becomes the CropParam that showChooser passes to the picker and startCrop uses for its size.
     * If it is left null, startCrop builds a default.
     */
    public PhotoPickHelper setCropParam(boolean canDrag, float fixWidthWidth, float baseOnRatio) {
        this.cropParam = new CropParam(canDrag, fixWidthWidth, baseOnRatio);
        return this;
    }

    public PhotoPickHelper setCallback(PickCallback callback) {
        this.callback = callback;
        return this;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped without calling the callback.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Result of the capture into cameraFile. With no callback set, nothing happens, not
            // even the crop.
            case 102:
                if (callback != null) {
                    if (crop) {
                        File tempDir = WMiniApp.getApplication().getCacheDir();
                        // Crop output goes to a new cache file named by the current time in
                        // milliseconds.
                        cropFile = new File(tempDir, System.currentTimeMillis() + ".jpg");
                        Uri sourceUri = Uri.fromFile(cameraFile);
                        startCrop(sourceUri, cropFile.getAbsolutePath());
                    } else {
                        callback.onSuccess(cameraFile.getAbsolutePath(), null);
                    }
                }
                break;

            // This result carries a URI in the intent; a missing intent is reported as a failure.
            case 101:
                if (data == null) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }
                Uri uri = data.getData();
                // The crop starts here even without a callback. Without crop, the URI is resolved
                // to a real file path before being returned.
                if (crop) {
                    File tempDir = WMiniApp.getApplication().getCacheDir();
                    cropFile = new File(tempDir, System.currentTimeMillis() + ".jpg");
                    startCrop(uri, cropFile.getAbsolutePath());
                } else if (callback != null) {
                    callback.onSuccess(ImageSaveUtils.getRealPathFromUri(WMiniApp.getApplication(), uri), null);
                }
                break;

            // Result from startCrop; only a crop file that exists counts as success.
            case 103:

                if (callback == null) break;
                if (cropFile != null && cropFile.exists()) {
                    // A non-empty app id sends the cropped file to upload. Only this crop path
                    // ever uploads, so uncropped picks always return a local path with a null URL.
                    if (!TextUtils.isEmpty(appId)) {
                        uploadImage(cropFile);
                    } else {
                        callback.onSuccess(cropFile.getAbsolutePath(), null);
                    }

                } else {
                    callback.onFailure();
                }
                break;
        }
    }

    public void showChooser() {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        PhotoPickerDialog picker = new PhotoPickerDialog();

        // 创建Bundle对象
        Bundle bundle = new Bundle();
        bundle.putBoolean("crop", crop);
        bundle.putSerializable("crop_param", cropParam);
        File tempDir = WMiniApp.getApplication().getCacheDir();

        // Each call makes a new timestamped path and replaces cameraFile, so a later result 102
        // refers to the most recent chooser.
        cameraFile = new File(tempDir, System.currentTimeMillis() + ".jpg");
        LogUtils.d("ChoosePhotoHelper", cameraFile.toString());
        bundle.putString("camera_output_path", cameraFile.toString());
        // 设置参数
        picker.setArguments(bundle);
        picker.show(activity.getFragmentManager(), "");
    }

    public void startCrop(Uri sourceUri, final String outFile) {
        if (sourceUri == null || outFile == null) {
            return;
        }

        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (cropParam == null) {
            // The default crop is draggable, four sixths of the screen width, with ratio 1; a
            // 1080-pixel screen gives 720.
            cropParam = new CropParam(true, WMiniApp.getInstance().getScreenWidth() * 4 / 6, 1);
        }

        CropIntentBuilder builder = CropIntentBuilder.of(sourceUri, Uri.fromFile(new File(outFile)));
        // Output size and aspect both use ratioWidth as the width and ratioWidth times ratioHeight
        // as the height, truncated to int. ratioWidth 720 with ratioHeight 1.5 gives 720 by 1080.
        builder.withMaxSize((int) cropParam.ratioWidth, (int) (cropParam.ratioWidth * cropParam.ratioHeight));
        builder.withAspectRatio((int) cropParam.ratioWidth, (int) (cropParam.ratioWidth * cropParam.ratioHeight));

        // The crop result comes back through onActivityResult as request code 103.
        builder.start(activity, 103);
    }

    public interface PickCallback {

        void onFailure();

        void onSuccess(String photoPath, String remoteUrl);

    }

    //上传下图片
    public final void uploadImage(final File path) {
        // Both upload callbacks call hideProgressBar on the activity, but only while it is still
        // alive.
        activity.showLoadingDialog();

        MCEnviromentType type = MCEnviromentType.Release;
        // Maps the app's env code to the media center environment: -1 is DEV, 0 QA and 1 PL. Any
        // other code, or no app instance, means Release.
        if (WMiniApp.getInstance() != null) {
            int env = WMiniApp.getInstance().getEnv();
            switch (env) {
                case -1:
                    type = MCEnviromentType.DEV;
                    break;

                case 0:
                    type = MCEnviromentType.QA;
                    break;

                case 1:
                    type = MCEnviromentType.PL;
                    break;

                case 2:
                    type = MCEnviromentType.Release;
                    break;
                default:
                    type = MCEnviromentType.Release;

            }
        }

        if (!TextUtils.isEmpty(appId)) {
            try {
                // The app id is parsed as an int and turned back into text, so "007" becomes "7".
                // A non-numeric id throws and is printed, and the upload goes ahead without this
                // init.
                FileUploader.getInstance().init(String.valueOf(Integer.valueOf(appId)), 10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Uploaded as an image under uploadTag, using the file's own name.
        FileUploader.getInstance().upload(path, MCFileType.Image.name(), uploadTag, path.getName(), new FileUploadCallback() {
            @Override
            public void onFailure(int responseCode, String error) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Results that arrive after the activity is finishing are dropped, and the
                        // callback is not called.
                        if (activity != null && !activity.isFinishing()) {
                            //结束进度条
                            activity.hideProgressBar();
                            Toast.makeText(activity, "图片上传失败", Toast.LENGTH_LONG).show();
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponse(final String responseObject) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity != null && !activity.isFinishing()) {
                            //结束进度条
                            activity.hideProgressBar();
                            // A non-empty reply is parsed as JSON into the upload result; on
                            // success the callback gets the local path and the remote URL.
                            if (!TextUtils.isEmpty(responseObject)) {
                                try {
                                    Gson gson = new Gson();
                                    WellatraMediaCenterUploadResultVO result = gson.fromJson(responseObject, WellatraMediaCenterUploadResultVO.class);
                                    if (result != null) {
                                        if (callback != null) {
                                            callback.onSuccess(path.getAbsolutePath(), result.getUrl());
                                        }
                                    } else {
                                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    // Malformed JSON ends in a toast and onFailure, the same as an
                                    // empty reply.
                                    e.printStackTrace();
                                    Toast.makeText(activity, "图片上传失败", Toast.LENGTH_LONG).show();
                                    if (callback != null) {
                                        callback.onFailure();
                                    }
                                }
                            } else {
                                Toast.makeText(activity, "图片上传失败", Toast.LENGTH_LONG).show();
                                if (callback != null) {
                                    callback.onFailure();
                                }
                            }
                        }
                    }
                });

            }
        });
    }


}
