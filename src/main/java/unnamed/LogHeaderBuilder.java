package unnamed;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The headers of the remote log's requests: the SDK mode (1 debug, 0 release) and the device.
 */
public class LogHeaderBuilder {

    public static Map<String, String> build(int mode) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("mode", mode == 1 ? "debug" : "release");
        headers.put("platform", "android");
        headers.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        headers.put("deviceModel", String.valueOf(Build.MODEL));
        return headers;
    }
}
