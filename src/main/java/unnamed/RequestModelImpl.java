package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatra.base.mvp.exception.ApiResultException;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The common requests on the base library's kaleido host (URLConfig.HOST_KALEIDO): a URL (absolute
 * or on that host) with the params under the common ones, or an api name on its gateway. An answer
 * whose errcode is not "0" arrives as an ApiResultException; else its data, read as the class.
 */
public class RequestModelImpl extends RequestModel {
    private static final String GATEWAY = "kaleidoProcess/getResultByKaleido";

    interface CommonApi {
        @POST
        Flowable<ResponseBody> post(@Url String url, @Body RequestBody body);
    }

    @Override
    public <V> io.reactivex.rxjava3.core.Flowable<V> request(String url, Class<V> clazz, Map<String, Object> params) {
        return io.reactivex.rxjava3.core.Flowable.fromPublisher(post(url, buildRequestBody(params), clazz));
    }

    @Override
    public <V> Flowable<V> request(String appApiName, Class<V> clazz, HashMap<String, Object> params) {
        return post(GATEWAY, buildApiRequestBody(appApiName, params), clazz);
    }

    private <V> Flowable<V> post(String url, RequestBody body, final Class<V> clazz) {
        return getRetrofitForUrl(URLConfig.HOST_KALEIDO).create(CommonApi.class).post(url, body)
                .map(response -> {
                    JsonObject answer = JsonParser.parseString(response.string()).getAsJsonObject();
                    String code = answer.has("errcode") ? answer.get("errcode").getAsString() : "0";
                    if (!"0".equals(code)) {
                        throw new ApiResultException(text(answer.get("errmsg")), text(answer.get("globalTicket")), code);
                    }
                    return new Gson().fromJson(answer.get("data"), clazz);
                });
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
