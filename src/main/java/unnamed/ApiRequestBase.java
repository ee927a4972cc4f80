/*
 * Builds signed JSON request bodies and the shared Retrofit client for API calls. The two build
 * methods merge device fields from createCommonParams with the caller's parameters and session
 * ids, serialize the map once with Gson, and sign that exact string; the body carries its sign. At
 * send time the interceptor set up in initRetrofit reads the sign back off the body into a "sign"
 * header and adds the token header. Login state, token, ids and sign key are read from AppConfig5
 * on every call.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.wellatra.base.BaseApplication;
import com.wellatra.base.mvp.MvpRequestBody;
import com.wellatra.base.mvp.interceptor.WriteFileLoggingInterceptor;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiRequestBase {
    /**
     * Built lazily by initRetrofit and then reused; once it is set, later calls return it
     * unchanged, so a different path passed afterwards does not change the base URL.
     */
    public Retrofit retrofit;

    // 生成公共参数：timestamp、osType、osVersion、deviceType、appVersion
    public static synchronized Map<String, Object> createCommonParams() {
        // 获取请求的参数
        Map<String, Object> commonParams = new HashMap<>();
        // Epoch milliseconds as a Long; the build methods parse it back for computeSign, so the
        // timestamp in the body and the signed timestamp always match.
        commonParams.put("timestamp", new Date().getTime());
        commonParams.put("osType", "android");
        commonParams.put("osVersion", DeviceInfo.getOsVersion());
        commonParams.put("deviceType", DeviceInfo.getDeviceType());
        commonParams.put("appVersion", DeviceInfo.getAppVersion(BaseApplication.getInstance()));
        Log.d("OkHttpClient", commonParams.getClass().getName() + "@" + Integer.toHexString(commonParams.hashCode()));
        return commonParams;
    }

    /**
     * Writes into the caller's own map and never overwrites a key the caller set. wid needs login
     * and a nonzero value; pid also needs isPidRequired. storeId is added even when logged out,
     * but 0, -1 and -2 are skipped. For example, logged out with storeId 7 adds only
     * {"storeId":7}.
     */
    public void addSessionParams(Map<String, Object> params) {
        long wid = AppConfig5.getInstance().getWid();
        if (AppConfig5.getInstance().isLoggedIn() && wid != 0 && !params.containsKey("wid")) {
            params.put("wid", wid);
        }
        long pid = AppConfig5.getInstance().getPid();
        if (AppConfig5.getInstance().isLoggedIn() && AppConfig5.getInstance().isPidRequired() && pid != 0 && !params.containsKey("pid")) {
            params.put("pid", pid);
        }
        long sid = AppConfig5.getInstance().getStoreId();
        if (sid != 0 && !params.containsKey("storeId") && sid != -1 && sid != -2) {
            params.put("storeId", sid);
        }
    }

    public void addSignHeader(Request originalRequest, Request.Builder requestBuilder) {
        RequestBody body = originalRequest.body();
        String sign = null;
        if (body != null) {
            if (body instanceof MvpRequestBody) {
                sign = ((MvpRequestBody) body).getSign();
            } else {
                // A body that is not an MvpRequestBody is expected to wrap one in a field named
                // "delegate"; if that field is missing, the trace is printed and the request goes
                // out unsigned.
                Class<?> bodyClass = body.getClass();
                try {
                    Field adapterField = bodyClass.getDeclaredField("delegate");
                    adapterField.setAccessible(true);
                    MvpRequestBody mvpRequestBody = (MvpRequestBody) adapterField.get(body);
                    sign = mvpRequestBody.getSign();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        if (sign != null) {
            requestBuilder.addHeader("sign", sign);
        }
    }

    public void addTokenHeader(Request.Builder requestBuilder) {
        String token = AppConfig5.getInstance().getToken();
        if (AppConfig5.getInstance().isLoggedIn() && token != null && !token.trim().isEmpty()) {
            // header replaces any token header already on the request, while the sign above uses
            // addHeader, which appends.
            requestBuilder.header("token", token);
        }
    }

    /**
     * Like buildRequestBody, but it also puts the endpoint name in a top-level "appApiName" field
     * beside "param". A null params becomes an empty map, so "param" is always present.
     */
    public RequestBody buildApiRequestBody(String apiName, Map<String, Object> params) {
        Map<String, Object> requestMap = createCommonParams();
        requestMap.put("appApiName", apiName);
        if (params == null) {
            params = new HashMap<>();
        }
        addSessionParams(params);
        requestMap.put("param", params);
        // The sign covers this exact string, so the body must be sent as built here; a fresh
        // serialization of the map need not produce the same string.
        String jsonStr = new Gson().toJson(requestMap);
        String sign = computeSign(jsonStr, Long.parseLong(requestMap.get("timestamp").toString()));
        return createJsonBody(jsonStr, sign);
    }

    public RequestBody createJsonBody(String content, String sign) {
        return MvpRequestBody.create(MediaType.parse("application/json; charset=utf-8"), content, sign);
    }

    public RequestBody buildRequestBody(Map<String, Object> params) {
        Map<String, Object> requestMap = createCommonParams();
        if (params == null) {
            params = new HashMap<>();
        }
        addSessionParams(params);
        requestMap.put("param", params);
        String jsonStr = new Gson().toJson(requestMap);
        String sign = computeSign(jsonStr, Long.parseLong(requestMap.get("timestamp").toString()));
        return createJsonBody(jsonStr, sign);
    }

    /**
     * Returns null when logged out or when digesting throws, since every exception is swallowed.
     * When logged in it digests twice: first json + token + timestamp joined as text, then that
     * digest + the sign key.
     */
    public String computeSign(String jsonStr, long timestamp) {
        String sign = null;
        try {
            if (AppConfig5.getInstance().isLoggedIn()) {
                sign = DigestUtil.digest(DigestUtil.digest(jsonStr + AppConfig5.getInstance().getToken() + timestamp) + AppConfig5.getInstance().getSignKey());
            } else {
                sign = null;
            }
        } catch (Exception e) {
        }
        return sign;
    }

    public Retrofit getRetrofit(String path) {
        return initRetrofit(path, true);
    }

    public Retrofit initRetrofit(String path, boolean addCommonParams) {
        //双重检查锁，防止重复创建
        if (retrofit == null) {
            // Double-checked, so concurrent first calls build only one client; the lock is the
            // class itself, shared by every instance.
            synchronized (ApiRequestBase.class) {
                if (retrofit == null) {
                    // Application interceptors run in the order added: sign and token headers
                    // first, then the refresh interceptor, then the loggers, so logged requests
                    // already carry the added headers.
                    OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .addInterceptor((Interceptor.Chain chain) -> {
                                Request originalRequest = chain.request();
                                Request.Builder newRequestBuilder = originalRequest.newBuilder();
                                addSignHeader(originalRequest, newRequestBuilder);
                                addTokenHeader(newRequestBuilder);
                                Request newRequest = newRequestBuilder.build();
                                return chain.proceed(newRequest);
                            })
                            .addInterceptor(BaseApplication.getInstance().getRefreshInterceptor());
                    // Both loggers are set to BODY, so full request and response bodies are
                    // logged, to the console and to a file, only while DebugLog is enabled.
                    if (DebugLog.isEnabled()) {
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        WriteFileLoggingInterceptor fileLoggingInterceptor = new WriteFileLoggingInterceptor(BaseApplication.getInstance());
                        fileLoggingInterceptor.setLevel(WriteFileLoggingInterceptor.Level.BODY);
                        okBuilder.addInterceptor(loggingInterceptor)
                                .addInterceptor(fileLoggingInterceptor);
                    }
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(path);
                    builder.addConverterFactory(GsonConverterFactory.create()); //设置使用Gson解析(记得加入依赖)
                    builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
                    builder.client(okBuilder.build());
                    retrofit = builder.build();
                }
            }
        }
        return retrofit;
    }
}
