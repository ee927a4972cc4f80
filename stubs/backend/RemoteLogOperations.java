package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the remote log the live SDK reports to
 * (path "remotelog/api", body {apiName, param, sign}). getServiceLogConfig answers the log config
 * (ConfigCheckBean: logging off until a test turns it on); uploadServiceLog stores the entries
 * and answers the config.
 */
public class RemoteLogOperations {
    public final Map<String, Object> config = new LinkedHashMap<>();
    public final List<JsonElement> logs = new ArrayList<>();

    static RemoteLogOperations install(BackendServer s) {
        RemoteLogOperations ops = new RemoteLogOperations();
        ops.config.put("openLog", false);
        ops.config.put("logLevels", List.of(1, 2));
        ops.config.put("logCount", 50);
        ops.config.put("autoLogPageTrack", false);
        s.route("remotelog/api", ops::handle);
        return ops;
    }

    private synchronized Object handle(Call c) throws ApiError {
        String api = Call.text(c.body, "apiName");
        if ("getServiceLogConfig".equals(api)) {
            return config;
        }
        if ("uploadServiceLog".equals(api)) {
            JsonElement entries = c.param().get("logs");
            if (entries != null && entries.isJsonArray()) {
                entries.getAsJsonArray().forEach(logs::add);
            }
            return config;
        }
        throw new ApiError("404", "未知接口 " + api);
    }
}
