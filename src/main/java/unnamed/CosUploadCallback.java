/*
 * Receives events from a cloud storage upload started by PreUploadCallback and passes failure and
 * progress straight to the main callback. On success it converts the pre-upload processing info to
 * a request and sends the confirm request for the file type through the same MediaUploadClient.
 * That client's reply reaches the caller through the same main callback. All file context is read
 * from the PreUploadCallback that created this listener.
 */
package unnamed;

import com.google.gson.Gson;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.wellatra.media.req.AudioUploadConfirmReq;
import com.wellatra.media.req.FileUploadConfirmReq;
import com.wellatra.media.req.ImageUploadConfirmReq;
import com.wellatra.media.req.PreProcessInfoReq;
import com.wellatra.media.req.VideoUploadConfirmReq;
import com.wellatra.media.resp.PreUploadResp;

public class CosUploadCallback implements UploadListener {
    private final PreUploadCallback preUploadCallback;
    private final Gson gson;
    /**
     * The pre-upload reply; its processing info seeds the confirm request.
     */
    private final PreUploadResp preUploadResp;

    public CosUploadCallback(PreUploadCallback preUploadCallback, Gson gson, PreUploadResp preUploadResp) {
        this.preUploadCallback = preUploadCallback;
        this.gson = gson;
        this.preUploadResp = preUploadResp;
    }

    @Override
    public void onFailure(String code, String message) {
        preUploadCallback.mainCallback.onFailure(code, message);
    }

    @Override
    public void onProgress(long progress, long max) {
        // Percent is progress / max * 100 truncated, e.g. 300 of 1200 bytes gives 25; the callee
        // takes max before progress.
        preUploadCallback.mainCallback.onProgress(max, progress, (int) (((double) progress / (double) max) * 100));
    }

    @Override
    public void onSuccess(String data) {
        COSXMLUploadTask.COSXMLUploadTaskResult taskResult = new Gson().fromJson(data, COSXMLUploadTask.COSXMLUploadTaskResult.class);
        MCLog.debug(Thread.currentThread().getName());
        MCLog.debug(data);

        // A Gson round-trip copies fields with matching names from the response type into the
        // request type.
        PreProcessInfoReq preProcessInfo = gson.fromJson(gson.toJson(preUploadResp.getPreProcessInfo()), PreProcessInfoReq.class);
        // IMAGE, AUDIO and VIDEO have their own confirm endpoints; every other type, including
        // COMMON, uses the generic file confirm.
        switch (preUploadCallback.fileType) {
            case IMAGE:
                MCLog.debug("图片上传，确认流程开始");
                // Only the image request also receives the file path.
                ImageUploadConfirmReq imageUploadConfirmParams = ImageUploadConfirmReq.createImageUploadConfirmParams(preProcessInfo, preUploadCallback.filePath, preUploadCallback.md5, preUploadCallback.file, preUploadCallback.accessKey, preUploadCallback.fileCode, preUploadCallback.fileType);
                // Each branch attaches the risk data sent with the pre-upload request.
                imageUploadConfirmParams.setRiskReq(preUploadCallback.riskReq);
                preUploadCallback.client.confirmImage(imageUploadConfirmParams, preUploadCallback.mainCallback);
                break;
            case AUDIO:
                AudioUploadConfirmReq audioUploadConfirmReq = AudioUploadConfirmReq.createAudioUploadConfirmParams(preProcessInfo, preUploadCallback.md5, preUploadCallback.file, preUploadCallback.accessKey, preUploadCallback.fileCode, preUploadCallback.fileType);
                audioUploadConfirmReq.setRiskReq(preUploadCallback.riskReq);
                preUploadCallback.client.confirmAudio(audioUploadConfirmReq, preUploadCallback.mainCallback);
                break;
            case VIDEO:
                VideoUploadConfirmReq videoUploadConfirmReq = VideoUploadConfirmReq.createVideoUploadConfirmParams(preProcessInfo, preUploadCallback.md5, preUploadCallback.file, preUploadCallback.accessKey, preUploadCallback.fileCode, preUploadCallback.fileType);
                videoUploadConfirmReq.setRiskReq(preUploadCallback.riskReq);
                preUploadCallback.client.confirmVideo(videoUploadConfirmReq, preUploadCallback.mainCallback);
                break;
            default:
                FileUploadConfirmReq fileUploadConfirmParams = FileUploadConfirmReq.createFileUploadConfirmParams(preProcessInfo, preUploadCallback.md5, preUploadCallback.file, preUploadCallback.accessKey, preUploadCallback.fileCode, preUploadCallback.fileType);
                fileUploadConfirmParams.setRiskReq(preUploadCallback.riskReq);
                preUploadCallback.client.confirmFile(fileUploadConfirmParams, preUploadCallback.mainCallback);
        }
    }
}
