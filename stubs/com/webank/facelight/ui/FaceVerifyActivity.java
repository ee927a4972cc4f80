package com.webank.facelight.ui;

import android.app.Activity;
import android.os.Bundle;

import com.webank.facelight.Request.LoginRequest;
import com.webank.facelight.Request.Param;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;

/**
 * Stand-in for the webank face SDK's capture screen (part of an SDK no registry serves): the
 * device and the face server's comparison. There is no camera here: the face in front of the
 * device passes the liveness check unless livenessPasses is turned off, and the server compares
 * it against the order the SDK logged in with. The result goes to the SDK's result listener.
 */
public class FaceVerifyActivity extends Activity {
    /** Whether the face in front of the device passes the liveness check. */
    public static boolean livenessPasses = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
        WbFaceVerifyResult result = new WbFaceVerifyResult();
        result.setOrderNo(Param.getOrderNo());
        String[] order = LoginRequest.orders.get(String.valueOf(Param.getFaceId()));
        if (!livenessPasses) {
            result.setIsSuccess(false);
            result.setLiveRate("12");
            result.setError(new WbFaceError("WBFaceErrorDomainCompareServer", "66660011", "活体检测未通过", "请本人正对屏幕，按提示完成动作"));
        } else if (order == null) {
            result.setIsSuccess(false);
            result.setError(new WbFaceError("WBFaceErrorDomainCompareServer", "66660004", "刷脸订单不存在", "faceId 无效"));
        } else {
            result.setIsSuccess(true);
            result.setSign(order[2]);
            result.setLiveRate("99");
            result.setSimilarity("92.5");
        }
        sdk.setIsFinishedVerify(true);
        if (sdk.getWbFaceVerifyResultListener() != null) {
            sdk.getWbFaceVerifyResultListener().onFinish(result);
        }
        finish();
    }
}
