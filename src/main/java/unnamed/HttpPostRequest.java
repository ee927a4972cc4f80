/*
 * Thin POST wrapper that forwards the parameters, handler, cache flag and tag to the inherited
 * doRequest.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class HttpPostRequest extends BaseHttpRequest {

    public HttpPostRequest(String url, Context context) {
        super(url, context);
    }


    public void postRequest(Map<String, String> paramsMap, ResponseHandler handler, Boolean needCache, String tag) {
        // Only the method constant is fixed here; URL and context were set on the base class by
        // the constructor.
        doRequest(com.chuanglan.shanyan_sdk.c.f_2.POST, paramsMap, handler, needCache, tag);
    }
}
