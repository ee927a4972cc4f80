package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数表
 */
public class RequestParams {

    public Map<String, Object> params = new HashMap<>();

    public static RequestParams create() {
        return new RequestParams();
    }

    public RequestParams putParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
