package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the carrier one-click login SDK's manager (the sign-in service of the mobile
 * carriers, which can't be had here), with the members PaySdkFacade calls. There is no carrier
 * network to give the phone number, so every request fails with FAILED, answered on the main
 * thread as the SDK answers, and the login screens fall back to the SMS login.
 */
public class PaySdkManager {
    /** The SDK's answer when it can't get the phone number. */
    public static final int FAILED = 1023;
    public static final String FAILED_RESULT = "{\"innerCode\":-1,\"innerDesc\":\"一键登录不可用\"}";

    private static final PaySdkManager INSTANCE = new PaySdkManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static PaySdkManager getInstance() {
        return INSTANCE;
    }

    /** Initialises the SDK with the app's id. */
    public void startSession(int type, Context context, String appId, AreaSelectListener listener) {
    }

    /** Sets the look of the login page (landscape, dialog and portrait). */
    public void start(SystemBarConfig landscape, SystemBarConfig dialog, SystemBarConfig portrait) {
    }

    /** Pre-fetches the phone number: answers FAILED. */
    public void addListener(ResultCallback5 callback) {
        handler.post(() -> callback.onResult(FAILED, FAILED_RESULT));
    }

    /** Opens the login page: answers the page listener with FAILED; the login listener is not called. */
    public void request(boolean finishOnLogin, PayRequestParams pageListener, PayAccountBean loginListener) {
        handler.post(() -> pageListener.onResult(FAILED, FAILED_RESULT));
    }

    /** Closes the login page. */
    public void close() {
    }

    /** Removes the listeners. */
    public void pause() {
    }
}
