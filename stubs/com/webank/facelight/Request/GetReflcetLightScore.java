package com.webank.facelight.Request;

import android.os.Handler;
import android.os.Looper;

import com.webank.mbank.wehttp.WeReq;

/**
 * Stand-in for the webank face SDK's fetch of its thresholds (part of an SDK no registry serves).
 * The configuration is stood in for here: an answer without overrides, so the SDK keeps its own
 * defaults. The answer comes on the main thread, as from the network.
 */
public class GetReflcetLightScore {

    public static class specialSet {
        public String appId;
        public String androidFaceAreaMax;
        public String androidFaceAreaMin;
        public String androidFacePitchMax;
        public String androidFacePitchMin;
        public String androidFaceRollMax;
        public String androidFaceRollMin;
        public String androidFaceYawMax;
        public String androidFaceYawMin;
    }

    public static class GetLightScoreResponse {
        public String androidLightScore;
        public String androidEmulatorScore;
        public String androidFaceAreaMaxNew;
        public String androidFaceAreaMinNew;
        public String androidFaceAreaMaxAct;
        public String androidFaceAreaMinAct;
        public String androidFaceLux;
        public String androidFacePitchMax;
        public String androidFacePitchMin;
        public String androidFacePointsPercent;
        public String androidFacePointsPercentAct;
        public String androidFacePointsVis;
        public String androidFacePointsVisAct;
        public String androidFaceRollMax;
        public String androidFaceRollMin;
        public String androidFaceYawMax;
        public String androidFaceYawMin;
        public Object androidLightControlList;
        public Object androidLightRecordList;
        public String androidUseHighPixel;
        public int highPixelAndroidVersionThresgold;
        public specialSet[] specialAppIdSet;
    }

    public static void requestExec(String url, WeReq.WeCallback<GetLightScoreResponse> callback) {
        WeReq request = new WeReq(url);
        callback.onStart(request);
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onSuccess(request, new GetLightScoreResponse());
            callback.onFinish();
        });
    }
}
