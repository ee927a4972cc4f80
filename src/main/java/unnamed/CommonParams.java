/*
 * Singleton for tracking parameters. getBaseParams builds a new map of OS and app details on each
 * call, while other code adds values to extraParams. put and getExtraParams lock the instance, and
 * getExtraParams returns a copy that callers can read while others write.
 */
package unnamed;

import com.wellatra.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点的公共参数：基础参数为设备与应用信息，附加参数由登录、选择商户/门店时写入
 */
public class CommonParams {

    /**
     * getInstance and instance both return this one object.
     */
    public static final CommonParams INSTANCE = new CommonParams();

    public final Map<String, Object> extraParams = new HashMap<>();

    public static CommonParams getInstance() {
        return INSTANCE;
    }

    public static CommonParams instance() {
        return INSTANCE;
    }

    public synchronized CommonParams put(String key, Object value) {
        // A repeated key overwrites the earlier value.
        extraParams.put(key, value);
        return this;
    }

    public Map<String, Object> getBaseParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("osType", "android");
        params.put("osVersion", DeviceInfo.getOsVersion());
        params.put("deviceType", DeviceInfo.getDeviceType());
        params.put("appVersion", DeviceInfo.getAppVersion(BaseApplication.getInstance()));
        return params;
    }

    public synchronized Map<String, Object> getExtraParams() {
        return new HashMap<>(extraParams);
    }
}
