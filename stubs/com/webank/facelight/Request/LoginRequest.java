package com.webank.facelight.Request;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.webank.mbank.wehttp.WeReq;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the webank face SDK's login to the face server (part of an SDK no registry serves).
 * The face server is stood in for here: it knows the face orders the app's backend opened with it
 * (issue: faceId → the order's app id, user and sign), and logs in only a request for a known
 * faceId whose user and sign match. The answer comes on the main thread, as from the network.
 */
public class LoginRequest {
    /** faceId → {appId, userId, sign} of the orders opened with the face server. */
    public static final Map<String, String[]> orders = new ConcurrentHashMap<>();

    public static void issue(String faceId, String appId, String userId, String sign) {
        orders.put(faceId, new String[]{appId, userId, sign});
    }

    public static class Result {
        public String activeType;
        public String lips;
        public String needLogReport;
        public String needAuth;
        public String protocolName;
        public String protocolCorpName;
    }

    public static class LoginResponse {
        public String code;
        public String msg;
        public String csrfToken;
        public Result result;
    }

    public static void requestExec(String url, String compareType, boolean desensitization, boolean hasUserInfo,
                                   WeReq.WeCallback<LoginResponse> callback) {
        WeReq request = new WeReq(url);
        callback.onStart(request);
        Uri uri = Uri.parse("https://face.server/" + url);
        LoginResponse response = new LoginResponse();
        String[] order = orders.get(String.valueOf(Param.getFaceId()));
        if (order == null) {
            response.code = "66660004";
            response.msg = "刷脸订单不存在";
        } else if (!order[0].equals(uri.getQueryParameter("app_id")) || !order[1].equals(uri.getQueryParameter("user_id"))
                || !order[2].equals(uri.getQueryParameter("sign"))) {
            response.code = "66660005";
            response.msg = "签名校验失败";
        } else {
            response.code = "0";
            response.csrfToken = UUID.randomUUID().toString();
            response.result = new Result();
            response.result.activeType = "1";
            response.result.needLogReport = "0";
            response.result.needAuth = "0";
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onSuccess(request, response);
            callback.onFinish();
        });
    }
}
