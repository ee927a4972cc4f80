package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Tencent IM SDK's TIMGroupManager: joining and quitting a live group of
 * IMCloud as the user signed in with TIMManager. Callbacks run on the main thread.
 */
public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        TIMManager im = TIMManager.getInstance();
        answer(im.loggedIn() ? IMCloud.get().join(groupId, im) : IMCloud.ERR_NOT_LOGGED_IN, callBack);
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        TIMManager im = TIMManager.getInstance();
        answer(im.loggedIn() ? IMCloud.get().quit(groupId, im) : IMCloud.ERR_NOT_LOGGED_IN, callBack);
    }

    private void answer(int code, TIMCallBack callBack) {
        main.post(() -> {
            if (code == 0) {
                callBack.onSuccess();
            } else {
                callBack.onError(code, "group operation failed: " + code);
            }
        });
    }
}
