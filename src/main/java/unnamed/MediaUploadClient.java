/*
 * Sends media upload requests over HTTP. preUpload reads a local file's head and MD5, describes
 * the file to the pre-upload endpoint and leaves the reply to PreUploadCallback. That callback
 * either reports an existing file, confirms directly, or uploads to cloud storage and then
 * confirms. Each confirm method posts its request as JSON and unwraps a BaseResponse envelope in
 * which code 0 means success. preUpload wraps the caller's UploadCallback2 in
 * MainThreadUploadCallback before anything else, and later confirm calls receive that wrapper, so
 * every outcome of one upload reaches the caller through it.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.cos.xml.utils.DigestUtils;
import com.wellatra.media.req.AudioUploadConfirmReq;
import com.wellatra.media.req.FileUploadCommonReq;
import com.wellatra.media.req.FileUploadConfirmReq;
import com.wellatra.media.req.ImageUploadConfirmReq;
import com.wellatra.media.req.VideoUploadConfirmReq;
import com.wellatra.media.resp.AudioUploadConfirmResp;
import com.wellatra.media.resp.BaseResponse;
import com.wellatra.media.resp.GenericUploadConfirmResp;
import com.wellatra.media.resp.ImageUploadConfirmResp;
import com.wellatra.media.resp.VideoUploadConfirmResp;
import com.wellatra.media.upload.MCFileType;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class MediaUploadClient {
    /**
     * Relative endpoint paths; each method joins one to the configured base with
     * ApiConfig.buildUrl.
     */
    private final String preUploadPath = "media/fileupload/preUpload";
    private final String confirmUploadPath = "media/fileupload/confirmUpload";
    private final String imageConfirmPath = "media/fileupload/image/confirmUpload";
    private final String audioConfirmPath = "media/fileupload/audio/confirmUpload";
    private final String videoConfirmPath = "media/fileupload/video/confirmUpload";
    private final String imageProcessSavePath = "media/image/ci/process/save";

    /**
     * 音频文件上传，请求确认
     */
    public void confirmAudio(AudioUploadConfirmReq params, UploadCallback2 callback) {
        String url = ApiConfig.getInstance().buildUrl(audioConfirmPath);
        HttpClientUtils.postJson(url, new Gson().toJson(params), new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // Transport failures such as no connection or a timeout are reported as code -1
                // with the exception message.
                callback.onFailure("-1", e.getMessage());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // Three outcomes: an HTTP error status gives -1 with the status message, a nonzero
                // envelope code gives that code and the server msg, and code 0 passes the typed
                // data to onSuccess.
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes the response, so only the error
                    // branch closes it explicitly.
                    String json = response.body().string();
                    // The anonymous TypeToken subclass keeps the generic argument, letting Gson
                    // build AudioUploadConfirmResp inside the envelope rather than a plain map.
                    Type type = new TypeToken<BaseResponse<AudioUploadConfirmResp>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResponse<AudioUploadConfirmResp> baseResponseWrapper = gson.fromJson(json, type);
                    if (baseResponseWrapper.getCode() == 0) {
                        callback.onSuccess(baseResponseWrapper.getData());
                    } else {
                        callback.onFailure(String.valueOf(baseResponseWrapper.getCode()), baseResponseWrapper.getMsg());
                    }
                } else {
                    response.close();
                    callback.onFailure("-1", response.message());
                }

            }
        });
    }

    /**
     * 普通文件上传，请求确认
     *
     * @param params   确认请求参数
     * @param callback 请求回调
     */
    public void confirmFile(FileUploadConfirmReq params, UploadCallback2 callback) {
        // Used for COMMON and every type without its own endpoint; the success data is
        // GenericUploadConfirmResp. Error handling matches confirmAudio.
        String url = ApiConfig.getInstance().buildUrl(confirmUploadPath);
        HttpClientUtils.postJson(url, new Gson().toJson(params), new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                callback.onFailure("-1", e.getMessage());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = response.body().string();
                    Type type = new TypeToken<BaseResponse<GenericUploadConfirmResp>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResponse<GenericUploadConfirmResp> baseResponseWrapper = gson.fromJson(json, type);
                    if (baseResponseWrapper.getCode() == 0) {
                        callback.onSuccess(baseResponseWrapper.getData());
                    } else {
                        callback.onFailure(String.valueOf(baseResponseWrapper.getCode()), baseResponseWrapper.getMsg());
                    }
                } else {
                    response.close();
                    callback.onFailure("-1", response.message());
                }

            }
        });
    }

    /**
     * 图片文件上传，请求确认
     */
    public void confirmImage(ImageUploadConfirmReq params, UploadCallback2 callback) {
        // Same flow as confirmAudio against the image endpoint, with debug logging added.
        MCLog.debug("confirmImageUpload");
        String url = ApiConfig.getInstance().buildUrl(imageConfirmPath);
        HttpClientUtils.postJson(url, new Gson().toJson(params), new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                MCLog.debug(e.getMessage());
                callback.onFailure("-1", e.getMessage());

            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // Logged on every response, including HTTP error statuses handled below.
                MCLog.debug("确认上传成功");
                if (response.isSuccessful()) {
                    String json = response.body().string();
                    Type type = new TypeToken<BaseResponse<ImageUploadConfirmResp>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResponse<ImageUploadConfirmResp> baseResponseWrapper = gson.fromJson(json, type);
                    if (baseResponseWrapper.getCode() == 0) {
                        callback.onSuccess(baseResponseWrapper.getData());
                    } else {
                        callback.onFailure(String.valueOf(baseResponseWrapper.getCode()), baseResponseWrapper.getMsg());
                    }
                } else {
                    response.close();
                    callback.onFailure("-1", response.message());
                }
            }
        });
    }

    /**
     * 视频文件上传，请求确认
     */
    public void confirmVideo(VideoUploadConfirmReq params, UploadCallback2 callback) {
        // Same flow as confirmAudio against the video endpoint, returning VideoUploadConfirmResp.
        String url = ApiConfig.getInstance().buildUrl(videoConfirmPath);
        HttpClientUtils.postJson(url, new Gson().toJson(params), new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                callback.onFailure("-1", e.getMessage());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = response.body().string();
                    Type type = new TypeToken<BaseResponse<VideoUploadConfirmResp>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResponse<VideoUploadConfirmResp> baseResponseWrapper = gson.fromJson(json, type);
                    if (baseResponseWrapper.getCode() == 0) {
                        callback.onSuccess(baseResponseWrapper.getData());
                    } else {
                        callback.onFailure(String.valueOf(baseResponseWrapper.getCode()), baseResponseWrapper.getMsg());
                    }
                } else {
                    response.close();
                    callback.onFailure("-1", response.message());
                }
            }
        });
    }

    /**
     * 文件预上传请求
     *
     * @param filePath 文件路径
     * @param callback 请求回调
     */
    public void preUpload(String accessKey, String filePath, MCFileType fileType, ValueHolder riskReq, UploadCallback2 callback) {
        // The callback is wrapped before the file is touched, so even a read failure below is
        // reported through the wrapper.
        MainThreadUploadCallback mainCallback = new MainThreadUploadCallback(callback);
        File file = new File(filePath);
        RandomAccessFile rAFile = null;
        try {
            // Opened read-only to take the file's first bytes; closed in finally on every path.
            rAFile = new RandomAccessFile(file, "r");
            // Up to 72 head bytes feed FileCodeGenerator; if fewer are read, the rest of the array
            // stays zero.
            byte[] bts = new byte[72];
            rAFile.read(bts, 0, bts.length);
            String fileCode = FileCodeGenerator.generate(bts);
            // MD5 of the whole file, read again by path; it goes into this request and is handed
            // to PreUploadCallback for the confirm step.
            String fileMD5 = DigestUtils.getMD5(filePath);
            FileUploadCommonReq params = new FileUploadCommonReq();
            params.setRiskReq(riskReq);
            //accessKey为空，使用appKey
            params.setAccessKey(TextUtils.isEmpty(accessKey) ? MediaSdkConfig.getInstance().getAppKey() : accessKey);
            switch (fileType) {
                case IMAGE:
                    params.setContentType("image/*");
                    break;
                case VIDEO:
                    params.setContentType("video/*");
                    break;
                case AUDIO:
                    params.setContentType("audio/*");
                    break;
                default:
                    String mimeType = MimeTypes.getMimeType(ImageCompressUtils.getFileType(file));
                    if (mimeType != null) {
                        params.setContentType(mimeType);
                    } else {
                        params.setContentType("*/*");
                    }
            }
            params.setFileCode(fileCode);
            params.setFileMd5(fileMD5);
            // Size in bytes; a file that does not exist would give 0 here, but that case already
            // failed when the file was opened above.
            params.setFileSize(file.length());
            // COMMON omits requireType; other types send their enum name, for example IMAGE.
            if (fileType != MCFileType.COMMON) {
                params.setRequireType(fileType.name());
            }
            params.setSrcFileName(file.getName());
            String url = ApiConfig.getInstance().buildUrl(preUploadPath);
            // PreUploadCallback gets every value a later confirm needs, including the accessKey as
            // passed in, not the appKey fallback used in this request.
            HttpClientUtils.postJson(url, new Gson().toJson(params), new PreUploadCallback(this, mainCallback, fileType, filePath, fileMD5, file, accessKey, fileCode, riskReq));
        } catch (Exception e) {
            e.printStackTrace();
            mainCallback.onFailure("-1", "文件预读取失败");
        } finally {
            if (rAFile != null) {
                try {
                    rAFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
