/*
 * Refreshes the token with a blocking OkHttp call of its own, outside the shared Retrofit setup.
 * The parameter is wrapped in a BaseRequest stamped with the current time and the os type, sent as
 * JSON to live/token/refreshSecurity, and the reply is parsed as a BaseResponse. Every failure,
 * whether network, HTTP, parsing or a nonzero error code, yields null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellatra.base.mvp.token.RefreshTokenParam;
import com.wellatra.base.mvp.token.RefreshTokenRes;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 同步刷新 token（在拦截器中调用，故不经共用的 Retrofit）：POST live/token/refreshSecurity
 */
public class TokenApi {

    /**
     * A separate client with 10-second connect and read timeouts, so a stalled refresh gives up
     * rather than holding the calling thread indefinitely.
     */
    public final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * 失败时返回 null
     */
    public RefreshTokenRes refreshToken(RefreshTokenParam param) {
        BaseRequest<RefreshTokenParam> request = new BaseRequest<>();
        request.setTimestamp(new Date().getTime());
        request.setOsType("android");
        request.setParam(param);
        Gson gson = new Gson();
        Request httpRequest = new Request.Builder()
                .url(UrlConfig.baseUrl + "live/token/refreshSecurity")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(request)))
                .build();
        // Try-with-resources closes the response on every path, including the early null returns.
        try (Response response = client.newCall(httpRequest).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            BaseResponse<RefreshTokenRes> result = gson.fromJson(response.body().string(),
                    new TypeToken<BaseResponse<RefreshTokenRes>>() {
                    }.getType());
            // Only error code "0" counts as success; any other code yields null even when the HTTP
            // status was successful.
            if (result == null || !"0".equals(result.getErrorCode())) {
                return null;
            }
            return result.getData();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
