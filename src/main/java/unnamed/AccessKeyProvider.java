/*
 * Holds one shared app key and Context, created in a nested holder class. init stores both and
 * passes the environment to ApiConfig, so getAppKey and getContext return null until init has run.
 */
package unnamed;

import android.content.Context;

import com.wellatra.media.upload.MCEnvType;

public class AccessKeyProvider {

    public String appKey;
    public Context context;

    public AccessKeyProvider() {
    }

    public static class InstanceHolder {
        public static AccessKeyProvider INSTANCE = new AccessKeyProvider();

        public static AccessKeyProvider getInstance() {
            return INSTANCE;
        }

    }

    public static AccessKeyProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public String getAppKey() {
        return appKey;
    }

    public Context getContext(){
        return context;
    }

    public void init(Context context, String appKey, MCEnvType env) {
        this.context = context;
        this.appKey = appKey;
        // The environment is forwarded to ApiConfig and is not kept on this object.
        ApiConfig.getInstance().setEnvironment(env);
    }
}
