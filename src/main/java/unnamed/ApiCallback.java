/*
 * Dispatches a JSON API response to onSuccess with typed data or to onFailure with the error
 * message and code. handleResponse first reads the envelope through parseResult. Only when errcode
 * is "0" does it parse the whole string again with Gson, as ApiResultBean of the subclass's type
 * argument.
 */
package unnamed;

import com.google.gson.Gson;
import com.wellatra.wmnetwork.ApiResultBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiCallback<T> {

    public abstract void onSuccess(T data);

    public Object payload;

    public ApiCallback() {

    }

    public ApiResultBean<String> parseResult(String responseStr) {
        ApiResultBean<String> respBean = new ApiResultBean<>();
        try {
            JSONObject jsonObject = new JSONObject(responseStr);
            respBean.setMonitorTrackId(jsonObject.optString("monitorTrackId"));
            respBean.setErrCode(jsonObject.optString("errcode"));
            respBean.setGlobalTicket(jsonObject.optString("globalTicket"));
            respBean.setErrMsg(jsonObject.optString("errmsg"));
            respBean.setData(jsonObject.optString("data"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return respBean;
    }

    public void handleResponse(String jsonString) {
        Class<?> cls = getClass();
        // These casts need a runtime class whose direct superclass is ApiCallback with a concrete
        // class as T, as in new ApiCallback<Foo>() {}. Otherwise a ClassCastException is thrown
        // here or on the next cast.
        ParameterizedType pType = (ParameterizedType) cls.getGenericSuperclass();
        Type[] types = pType.getActualTypeArguments();
        Class<?> dataClass = (Class<?>) types[0];
        // Type of ApiResultBean<T> for Gson, T taken from the subclass' type argument
        ParameterizedResultType resultType = new ParameterizedResultType(ApiResultBean.class, new Class[]{dataClass});
        ApiResultBean<String> baseResp = parseResult(jsonString);
        // org.json optString also renders a numeric errcode 0 as "0", so both forms reach
        // onSuccess. Any other code, such as "1001", goes to onFailure, which does nothing unless
        // a subclass overrides it.
        if ("0".equals(baseResp.getErrCode())) {
            ApiResultBean<T> resultBean = new Gson().fromJson(jsonString, resultType);
            onSuccess(resultBean.getData());
        } else {
            onFailure(baseResp.getErrMsg(), baseResp.getErrCode());
        }
    }

    public void onFailure(String message, String errCode) {

    }

    public void processResponse(String responseString) {
        handleResponse(responseString);
    }
}
