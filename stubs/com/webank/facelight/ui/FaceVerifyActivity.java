package com.webank.facelight.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.webank.facelight.Request.LoginRequest;
import com.webank.facelight.Request.Param;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;

import unnamed.FaceResultFragment;

/**
 * Stand-in for the webank face SDK's capture screen (part of an SDK no registry serves): the
 * device and the face server's comparison. There is no camera here: the face in front of the
 * device passes the liveness check unless livenessPasses is turned off, and the server compares
 * it against the order the SDK logged in with. Where the SDK is asked to show its success or fail
 * page, the result is shown on the SDK's result page (FaceResultFragment), which reports it;
 * otherwise the result goes straight to the SDK's result listener. The capture pages the result
 * page goes back to for a retry (a) are this device: a retry captures the face again.
 */
public class FaceVerifyActivity extends Activity {
    /** Whether the face in front of the device passes the liveness check. */
    public static boolean livenessPasses = true;

    /** The SDK's pages. */
    public enum a {
        FaceLiveFragment, FaceRecordFragment, FaceReadFragment
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verify();
    }

    /** Opens one of the SDK's capture pages: here, the face is captured and compared again. */
    public void a(a page, Bundle bundle) {
        verify();
    }

    public void verify() {
        WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
        WbFaceVerifyResult result = new WbFaceVerifyResult();
        result.setOrderNo(Param.getOrderNo());
        String[] order = LoginRequest.orders.get(String.valueOf(Param.getFaceId()));
        // Whether capturing again can change the verdict ("0": it can't).
        String retry = "1";
        if (!livenessPasses) {
            result.setIsSuccess(false);
            result.setLiveRate("12");
            result.setError(new WbFaceError("WBFaceErrorDomainCompareServer", "66660011", "活体检测未通过", "请本人正对屏幕，按提示完成动作"));
        } else if (order == null) {
            result.setIsSuccess(false);
            result.setError(new WbFaceError("WBFaceErrorDomainCompareServer", "66660004", "刷脸订单不存在", "faceId 无效"));
            retry = "0";
        } else {
            result.setIsSuccess(true);
            result.setSign(order[2]);
            result.setLiveRate("99");
            result.setSimilarity("92.5");
        }
        if (result.isSuccess() ? sdk.isShowSuccessPage() : sdk.isShowFailPage()) {
            showResult(result, retry);
            return;
        }
        sdk.setIsFinishedVerify(true);
        if (sdk.getWbFaceVerifyResultListener() != null) {
            sdk.getWbFaceVerifyResultListener().onFinish(result);
        }
        finish();
    }

    /** The SDK's result page, with the server's answer as its arguments. */
    public void showResult(WbFaceVerifyResult result, String retry) {
        Bundle args = new Bundle();
        args.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", result.isSuccess());
        args.putBoolean("faceLocalError", false);
        if (result.getError() != null) {
            args.putString("faceCode", result.getError().getCode());
            args.putString("faceMsg", result.getError().getDesc());
            args.putString("faceShowMsg", result.getError().getReason());
        }
        args.putString("sign", result.getSign());
        args.putString("liveRate", result.getLiveRate());
        args.putString("similiraty", result.getSimilarity());
        args.putString("isRetry", retry);
        Fragment page = new FaceResultFragment();
        page.setArguments(args);
        getFragmentManager().beginTransaction().replace(android.R.id.content, page).commitAllowingStateLoss();
    }
}
