/*
 * Checks the UserSig locally through IMCloud and hands its group deliveries to the listeners,
 * where the real SDK talks to its servers.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.IMCloud;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK's V2TIMManager (the V2 interface): init, login with a UserSig
 * that IMCloud checks, joining and quitting groups, and the listeners to which IMCloud delivers
 * the groups' messages (custom messages to the simple-message listeners, server notices to the
 * group listeners). Callbacks run on the main thread.
 */
public class V2TIMManager implements IMCloud.Client {
    public static final int V2TIM_STATUS_LOGINED = 1;
    /**
     * Never set here: login goes straight from logout to logined, while the real SDK reports
     * logining in between.
     */
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new ArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new ArrayList<>();
    private int sdkAppId;
    private boolean initialized;
    private String identifier;
    private int loginStatus = V2TIM_STATUS_LOGOUT;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppId, V2TIMSDKConfig config) {
        this.sdkAppId = sdkAppId;
        initialized = true;
        if (config != null && config.getLogListener() != null) {
            config.getLogListener().onLog(V2TIMSDKConfig.V2TIM_LOG_INFO, "initSDK sdkAppId=" + sdkAppId);
        }
        return true;
    }

    public void unInitSDK() {
        IMCloud.get().leaveAll(this);
        initialized = false;
        identifier = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
    }

    public String getVersion() {
        // A fixed string, unlike the real SDK's version.
        return "stand-in";
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return identifier;
    }

    public synchronized void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public synchronized void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public synchronized void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.add(listener);
    }

    public synchronized void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public synchronized void addGroupListener(V2TIMGroupListener listener) {
        groupListeners.add(listener);
    }

    public synchronized void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        int code = initialized ? IMCloud.get().checkUserSig(sdkAppId, userID, userSig) : IMCloud.ERR_NOT_LOGGED_IN;
        main.post(() -> {
            if (code != 0) {
                callback.onError(code, code == IMCloud.ERR_SIG_EXPIRED ? "UserSig expired" : "UserSig invalid");
                return;
            }
            identifier = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
            for (V2TIMSDKListener l : copy(sdkListeners)) {
                // Only onConnectSuccess is ever raised; onConnecting, onConnectFailed,
                // onKickedOffline and onUserSigExpired never fire here, unlike in the real SDK.
                l.onConnectSuccess();
            }
            callback.onSuccess();
        });
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        answer(loginStatus == V2TIM_STATUS_LOGINED ? IMCloud.get().join(groupID, this) : IMCloud.ERR_NOT_LOGGED_IN, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        answer(loginStatus == V2TIM_STATUS_LOGINED ? IMCloud.get().quit(groupID, this) : IMCloud.ERR_NOT_LOGGED_IN, callback);
    }

    @Override
    public String identifier() {
        return identifier;
    }

    @Override
    public void onGroupMessage(String groupId, String msgId, String sender, byte[] data) {
        for (V2TIMSimpleMsgListener l : copy(msgListeners)) {
            l.onRecvGroupCustomMessage(msgId, groupId, new V2TIMGroupMemberInfo(sender), data);
        }
    }

    @Override
    public void onGroupSystemMessage(String groupId, String msgId, byte[] userData) {
        for (V2TIMGroupListener l : copy(groupListeners)) {
            l.onReceiveRESTCustomData(groupId, userData);
        }
    }

    private synchronized <T> List<T> copy(List<T> list) {
        return new ArrayList<>(list);
    }

    private void answer(int code, V2TIMCallback callback) {
        main.post(() -> {
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code, "group operation failed: " + code);
            }
        });
    }
}
