package unnamed;

import android.content.Context;

import com.wellatra.base.BaseApplication;

/**
 * The running app as the network receivers reach it (NetworkReceiverRegistrar).
 */
public final class AppRuntime {

    /**
     * The application's context (the app's BaseApplication).
     */
    public static Context getContext() {
        return BaseApplication.getInstance();
    }
}
