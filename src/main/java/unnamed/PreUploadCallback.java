/*
 * Handles the reply to the pre-upload request and chooses one of three paths from its continue and
 * compensate flags. With neither flag set the server already holds the file, so its stored info is
 * converted to the confirm response for the file type and reported at once. With only compensate
 * set, a confirm request is sent without uploading. Otherwise the file goes to cloud storage with
 * the temporary credentials in the reply, and CosUploadCallback confirms afterwards. The public
 * final fields keep the file's context so CosUploadCallback can build the same confirm requests
 * after the upload.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellatra.media.req.AudioUploadConfirmReq;
import com.wellatra.media.req.FileUploadConfirmReq;
import com.wellatra.media.req.ImageUploadConfirmReq;
import com.wellatra.media.req.PreProcessInfoReq;
import com.wellatra.media.req.VideoUploadConfirmReq;
import com.wellatra.media.resp.AudioUploadConfirmResp;
import com.wellatra.media.resp.BaseResponse;
import com.wellatra.media.resp.CosTempInfoResp;
import com.wellatra.media.resp.GenericUploadConfirmResp;
import com.wellatra.media.resp.ImageUploadConfirmResp;
import com.wellatra.media.resp.PreUploadResp;
import com.wellatra.media.resp.VideoUploadConfirmResp;
import com.wellatra.media.upload.MCFileType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class PreUploadCallback implements Callback {
    public final MediaUploadClient client;
    /**
     * Receives every outcome of the whole upload, including replies to later confirm requests.
     */
    public final MainThreadUploadCallback mainCallback;
    public final MCFileType fileType;
    public final String filePath;
    public final String md5;
    public final File file;
    /**
     * As passed to preUpload, so it may be empty; the appKey fallback was applied only to the
     * pre-upload request.
     */
    public final String accessKey;
    public final String fileCode;
    public final ValueHolder riskReq;

    public PreUploadCallback(MediaUploadClient client, MainThreadUploadCallback mainCallback, MCFileType fileType, String filePath, String md5, File file, String accessKey, String fileCode, ValueHolder riskReq) {
        this.client = client;
        this.mainCallback = mainCallback;
        this.fileType = fileType;
        this.filePath = filePath;
        this.md5 = md5;
        this.file = file;
        this.accessKey = accessKey;
        this.fileCode = fileCode;
        this.riskReq = riskReq;
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        // Transport failures report -1 with a fixed message; the exception text is not passed on.
        mainCallback.onFailure("-1", "预上传失败");
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        if (response.isSuccessful()) {
            String json = response.body().string();
            Type type = new TypeToken<BaseResponse<PreUploadResp>>() {
            }.getType();
            Gson gson = new Gson();
            BaseResponse<PreUploadResp> baseResponseWrapper = gson.fromJson(json, type);
            if (baseResponseWrapper.getCode() == 0) {
                PreUploadResp data = baseResponseWrapper.getData();
                // Decision table: continue false and compensate false reports existing info,
                // continue false and compensate true sends only the confirm, and continue true
                // uploads whatever compensate says.
                if (!data.isContinue() && !data.isCompensate()) {
                    //文件已存在
                    switch (fileType) {
                        case IMAGE:
                            // A Gson round-trip converts the generic file info to the response
                            // type for this file type, copying fields with matching names.
                            ImageUploadConfirmResp imageUploadConfirmResp = gson.fromJson(gson.toJson(data.getFileInfo()), ImageUploadConfirmResp.class);
                            mainCallback.onSuccess(imageUploadConfirmResp);

                            break;
                        case AUDIO:
                            AudioUploadConfirmResp audioUploadConfirmResp = gson.fromJson(gson.toJson(data.getFileInfo()), AudioUploadConfirmResp.class);
                            mainCallback.onSuccess(audioUploadConfirmResp);
                            break;
                        case VIDEO:
                            VideoUploadConfirmResp videoUploadConfirmResp = gson.fromJson(gson.toJson(data.getFileInfo()), VideoUploadConfirmResp.class);
                            mainCallback.onSuccess(videoUploadConfirmResp);
                            break;
                        default:
                            // Any type other than IMAGE, AUDIO or VIDEO is reported as
                            // GenericUploadConfirmResp.
                            GenericUploadConfirmResp goinimalUploadConfirmResp = gson.fromJson(gson.toJson(data.getFileInfo()), GenericUploadConfirmResp.class);
                            mainCallback.onSuccess(goinimalUploadConfirmResp);
                    }
                } else if (!data.isContinue() && data.isCompensate()) {
                    //文件已上传，需要补发通知
                    PreProcessInfoReq preProcessInfoReq = gson.fromJson(gson.toJson(data.getPreProcessInfo()), PreProcessInfoReq.class);
                    // Mirrors the dispatch CosUploadCallback runs after an upload, with the same
                    // request builders and risk data.
                    switch (fileType) {
                        case IMAGE:
                            ImageUploadConfirmReq imageUploadConfirmParams = ImageUploadConfirmReq.createImageUploadConfirmParams(preProcessInfoReq, filePath, md5, file, accessKey, fileCode, fileType);
                            imageUploadConfirmParams.setRiskReq(riskReq);
                            client.confirmImage(imageUploadConfirmParams, mainCallback);
                            break;
                        case AUDIO:
                            AudioUploadConfirmReq audioUploadConfirmReq = AudioUploadConfirmReq.createAudioUploadConfirmParams(preProcessInfoReq, md5, file, accessKey, fileCode, fileType);
                            audioUploadConfirmReq.setRiskReq(riskReq);
                            client.confirmAudio(audioUploadConfirmReq, mainCallback);
                            break;
                        case VIDEO:
                            VideoUploadConfirmReq videoUploadConfirmReq = VideoUploadConfirmReq.createVideoUploadConfirmParams(preProcessInfoReq, md5, file, accessKey, fileCode, fileType);
                            videoUploadConfirmReq.setRiskReq(riskReq);
                            client.confirmVideo(videoUploadConfirmReq, mainCallback);
                            break;
                        default:
                            FileUploadConfirmReq fileUploadConfirmParams = FileUploadConfirmReq.createFileUploadConfirmParams(preProcessInfoReq, md5, file, accessKey, fileCode, fileType);
                            fileUploadConfirmParams.setRiskReq(riskReq);
                            client.confirmFile(fileUploadConfirmParams, mainCallback);
                    }
                } else {
                    //执行上传流程
                    CosTempInfoResp cosTempInfoResp = data.getCosTempInfo();
                    // Credentials, expiry, bucket and region come from the reply's temporary info,
                    // and the object key from its processing info.
                    CosUploader.CosUploadBuilder builder = new CosUploader.CosUploadBuilder();
                    builder.setExpire(cosTempInfoResp.getExpire());
                    builder.setSecretId(cosTempInfoResp.getSecretId());
                    builder.setSessionToken(cosTempInfoResp.getSessionToken());
                    builder.setSecretKey(cosTempInfoResp.getSecretKey());
                    // Start time in whole seconds from the device clock, e.g. 12,345 ms gives 12.
                    builder.setStartTime(System.currentTimeMillis() / 1000);
                    builder.setBucket(cosTempInfoResp.getBucket());
                    builder.setRegion(cosTempInfoResp.getRegion());
                    builder.setSaveKey(data.getPreProcessInfo().getSaveKey());
                    CosUploader cosUploader = builder.build();
                    // start precedes upload; the listener holds this callback so the confirm step
                    // can reuse its file context and main callback.
                    cosUploader.start();
                    cosUploader.upload(new File(filePath), new CosUploadCallback(this, gson, data));
                }
            } else {
                // Envelope errors pass the server code and msg.
                mainCallback.onFailure(String.valueOf(baseResponseWrapper.getCode()), baseResponseWrapper.getMsg());
            }
        } else {
            response.close();
            // Unlike the confirm methods, HTTP errors here report the real status code, such as
            // 500, instead of -1.
            mainCallback.onFailure(String.valueOf(response.code()), response.message());
        }
    }

}
