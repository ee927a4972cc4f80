/*
 * Keeps one process-wide login state and routes IMCloud's group deliveries to the message
 * listeners, where the real SDK talks to its servers.
 */
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK's TIMManager (the old TIM* interface): init, login with a
 * UserSig that IMCloud checks, and the message listeners, to which IMCloud delivers the messages
 * of the groups this user joined (TIMGroupManager). Callbacks run on the main thread.
 */
public class TIMManager implements IMCloud.Client {
    public static final int STATUS_LOGINED = 1;
    public static final int STATUS_LOGOUT = 3;

    private static final TIMManager INSTANCE = new TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> listeners = new ArrayList<>();
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig = new TIMUserConfig();
    private String identifier;
    private int loginStatus = STATUS_LOGOUT;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        sdkConfig = config;
        log("init sdkAppId=" + config.getSdkAppId());
        return true;
    }

    public int unInit() {
        IMCloud.get().leaveAll(this);
        loginStatus = STATUS_LOGOUT;
        identifier = null;
        sdkConfig = null;
        return 0;
    }

    public String getVersion() {
        // A fixed string, unlike the real SDK, which returns its version.
        return "stand-in";
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return identifier;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        int code = sdkConfig == null ? IMCloud.ERR_NOT_LOGGED_IN
                : IMCloud.get().checkUserSig(sdkConfig.getSdkAppId(), identifier, userSig);
        main.post(() -> {
            if (code != 0) {
                callBack.onError(code, code == IMCloud.ERR_SIG_EXPIRED ? "UserSig expired" : "UserSig invalid");
                return;
            }
            this.identifier = identifier;
            loginStatus = STATUS_LOGINED;
            // Only this listener is ever called here; the real SDK also raises the user-status,
            // group-event and refresh listeners' events.
            if (userConfig.connectionListener != null) {
                userConfig.connectionListener.onConnected();
            }
            callBack.onSuccess();
        });
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    @Override
    public String identifier() {
        return identifier;
    }

    @Override
    public void onGroupMessage(String groupId, String msgId, String sender, byte[] data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        dispatch(new TIMMessage(new TIMConversation(TIMConversationType.Group, groupId), Long.parseLong(msgId), sender, elem));
    }

    @Override
    public void onGroupSystemMessage(String groupId, String msgId, byte[] userData) {
        dispatch(new TIMMessage(new TIMConversation(TIMConversationType.System, groupId), Long.parseLong(msgId), "@TIM#SYSTEM",
                new TIMGroupSystemElem(groupId, userData)));
    }

    private void dispatch(TIMMessage message) {
        List<TIMMessageListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (TIMMessageListener l : current) {
            if (l.onNewMessages(Collections.singletonList(message))) {
                break;
            }
        }
    }

    boolean loggedIn() {
        return loginStatus == STATUS_LOGINED;
    }

    private void log(String msg) {
        if (sdkConfig != null && sdkConfig.getLogListener() != null) {
            sdkConfig.getLogListener().log(4, "imsdk", msg);
        }
    }
}
