package unnamed;

import com.wellatra.livestreamingsdk.base.BaseApplication;

/**
 * The distribution channel the package was built for (manifest meta-data BUGLY_APP_CHANNEL).
 */
public class ChannelUtils {
    public static String getChannel() {
        return DeviceInfoUtils.getMetaDataString(BaseApplication.getInstance(), "BUGLY_APP_CHANNEL");
    }
}
