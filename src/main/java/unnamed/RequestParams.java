package unnamed;

import java.util.HashMap;

/**
 * 请求参数表
 */
public class RequestParams {

    public HashMap<String, Object> params = new HashMap<>();

    public static RequestParams create() {
        return new RequestParams();
    }

    public RequestParams putParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
