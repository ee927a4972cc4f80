/*
 * Uploads images, video, audio and generic files by handing a FileUploader job to one shared
 * cached thread pool, so the calling methods return at once. The variants without a key read the
 * app key from MediaSdkConfig and throw immediately when it is empty, before anything is queued.
 * An image upload may first re-encode the file into a compressed copy, and then the copy's path is
 * uploaded instead of the original. Failures caught here are reported through the callback from
 * the pool thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.wellatra.media.upload.MCFileType;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 统一文件上传封装方法
 */
public class MCUploader {

    /**
     * 使用默认线程池进行上传任务，图片、音视频上传线程池共用
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * 压缩后上传 （上传本地图片）
     *
     * @param uKey              后台分配的appKey
     * @param quality           压缩质量 0-100
     * @param filePath          原文件本地路径
     * @param valueHolder       上传结果、进度回调
     */
    public static void uploadImage(String uKey, int quality, String filePath, ValueHolder valueHolder, UploadResultCallback uploadCallback) {
        // This check runs on the caller's thread before the task is queued, so an uninitialized
        // SDK throws to the caller instead of reaching the callback. It also applies to the
        // no-compression variants that pass quality -1.
        if (MediaSdkConfig.getInstance().getContext() == null) {
            throw new RuntimeException("MCSdk 未初始化，请先初始化，再进行上传");
        }
        executor.submit(() -> {
            // Any Throwable from decoding, compressing or uploading becomes onFailure with code
            // "-1" and the message text. String.valueOf turns a null message into "null".
            try {
            String newFilePath = filePath;
            // A quality of 0 or less skips compression and uploads the original file. The
            // no-compression variants pass -1 for this reason.
            if (quality > 0) {
                // 图片文件压缩
                final BitmapFactory.Options options = new BitmapFactory.Options();

                Bitmap cbm = null;
                    // 加载获得Bitmap对象
                    cbm = BitmapFactory.decodeFile(newFilePath, options);
                // decodeFile returns null when the file is missing or cannot be decoded as an
                // image. In that case the callback gets "-1" and the task ends without uploading.
                if (cbm == null) {
                    if (null != uploadCallback) {
                        uploadCallback.onFailure("-1", "图片不存在");
                    }
                    return;
                }

                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                // Only PNG sources keep their format, so their transparency survives. Any other
                // MIME type, including an unknown one, is re-encoded as JPEG.
                if ("image/png".equalsIgnoreCase(options.outMimeType)) {
                    format = Bitmap.CompressFormat.PNG;
                }
                // The compressed copy takes the original file name but sits at a path built by
                // ImageCompressUtils, and that new path is the one that gets uploaded.
                newFilePath = ImageCompressUtils.buildCompressPath(MediaSdkConfig.getInstance().getContext(), new File(newFilePath).getName());
                ImageCompressUtils.compressToFile(newFilePath, cbm, quality, format);
            }
            // 图片上传
            FileUploader uploader = new FileUploader();
            uploader.upload(uKey, newFilePath, MCFileType.IMAGE, valueHolder, uploadCallback);
            } catch (Throwable t) {
                if (null != uploadCallback) {
                    uploadCallback.onFailure("-1", String.valueOf(t.getMessage()));
                }
            }
        });
    }

    /**
     * 上传文件--不压缩
     * @param accessKey     后台分配的appKey
     * @param fileType      分为图片、音频、视频
     * @param filePath      原文件本地路径
     */
    public static void uploadFileWithKey(String accessKey, MCFileType fileType, String filePath, ValueHolder valueHolder, UploadResultCallback uploadCallback) {
        // There is no compression and no SDK initialization check here. The key, path and type go
        // unchanged to a FileUploader on the pool.
        executor.submit(() -> {
            FileUploader uploader = new FileUploader();
            uploader.upload(accessKey, filePath, fileType, valueHolder, uploadCallback);
        });
    }

    /**
     * 上传文件--不压缩
     * @param fileType      分为图片、音频、视频
     * @param filePath      原文件本地路径
     */
    public static void uploadFile(MCFileType fileType, String filePath, ValueHolder valueHolder, UploadResultCallback uploadCallback) {
        // A null or empty app key throws immediately on the caller's thread, before anything is
        // queued.
        if (TextUtils.isEmpty(MediaSdkConfig.getInstance().getAppKey())) {
            throw new RuntimeException("未设置accessKey");
        }
        uploadFileWithKey(MediaSdkConfig.getInstance().getAppKey(), fileType, filePath, valueHolder, uploadCallback);
    }

    /**
     * 上传图片--不压缩
     *
     * @param filePath          原文件本地路径
     * @param valueHolder       上传结果、进度回调
     */
    public static void uploadImageNoCompressionWithKey(String accessKey, String filePath, ValueHolder valueHolder, UploadResultCallback uploadCallback) {
        // Quality -1 sends the call through uploadImage's no-compression path, but the SDK must
        // still be initialized.
        uploadImage(accessKey, -1, filePath, valueHolder, uploadCallback);
    }

    /**
     * 上传图片--不压缩
     *
     * @param filePath          原文件本地路径
     * @param valueHolder       上传结果、进度回调
     */
    public static void uploadImageNoCompression(String filePath, ValueHolder valueHolder, UploadResultCallback uploadCallback) {
        if (TextUtils.isEmpty(MediaSdkConfig.getInstance().getAppKey())) {
            throw new RuntimeException("未设置accessKey");
        }
        uploadImage(MediaSdkConfig.getInstance().getAppKey(), -1, filePath, valueHolder, uploadCallback);
    }

    /**
     * 压缩后上传，适用于无需进度回调的上传
     *
     * @param appKey            后台分配的appKey
     * @param quality           压缩质量 0-100
     * @param filePath          原文件本地路径
     * @param uploadCallback    上传结果回调
     */
    public static void uploadImageWithoutCallback(String appKey, int quality, String filePath, UploadResultCallback uploadCallback) {
        // Passes no ValueHolder, so only uploadCallback is given to the upload.
        uploadImage(appKey, quality, filePath, null, uploadCallback);
    }

    /**
     * 上传视频文件
     *
     * @param filePath          原文件本地路径
     * @param valueHolder       上传结果、进度回调
     */
    public static void uploadVideoWithKey(String appKey, String filePath, ValueHolder valueHolder, UploadResultCallback uploadCallback) {
        // Same as uploadFileWithKey with the type fixed to VIDEO.
        executor.submit(() -> {
            FileUploader uploader = new FileUploader();
            uploader.upload(appKey, filePath, MCFileType.VIDEO, valueHolder, uploadCallback);
        });
    }

    /**
     * 上传视频文件
     *
     * @param filePath          原文件本地路径
     * @param valueHolder       上传结果、进度回调
     */
    public static void uploadVideo(String filePath, ValueHolder valueHolder, UploadResultCallback uploadCallback) {
        if (TextUtils.isEmpty(MediaSdkConfig.getInstance().getAppKey())) {
            throw new RuntimeException("未设置accessKey");
        }
        uploadVideoWithKey(MediaSdkConfig.getInstance().getAppKey(), filePath, valueHolder, uploadCallback);
    }

    /**
     * 上传音频文件
     *
     * @param filePath          原文件本地路径
     * @param valueHolder       上传结果、进度回调
     */
    public static void uploadAudioWithKey(String appKey, String filePath, ValueHolder valueHolder, UploadResultCallback uploadCallback) {
        // Same as uploadFileWithKey with the type fixed to AUDIO.
        executor.submit(() -> {
            FileUploader uploader = new FileUploader();
            uploader.upload(appKey, filePath, MCFileType.AUDIO, valueHolder, uploadCallback);
        });
    }

    /**
     * 上传音频文件
     *
     * @param filePath          原文件本地路径
     * @param valueHolder       上传结果、进度回调
     */
    public static void uploadAudio(String filePath, ValueHolder valueHolder, UploadResultCallback uploadCallback) {
        if (TextUtils.isEmpty(MediaSdkConfig.getInstance().getAppKey())) {
            throw new RuntimeException("未设置accessKey");
        }
        uploadAudioWithKey(MediaSdkConfig.getInstance().getAppKey(), filePath, valueHolder, uploadCallback);
    }

}
