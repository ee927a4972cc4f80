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

    /** The list's page: the page it asks for and the rows a page holds. */
    public RequestParams setPage(PullRefreshHelper page) {
        putParam("pageIndex", page.pageIndex);
        putParam("pageSize", page.pageSize);
        return this;
    }
}
