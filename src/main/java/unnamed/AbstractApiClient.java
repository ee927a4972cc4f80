/*
 * Builds one shared Retrofit client and the signed JSON request bodies sent through it. A body
 * built here carries its signature inside an MvpRequestBody; the interceptor installed in
 * createRetrofit reads that signature back out of the outgoing request and adds it as a "sign"
 * header, together with a "token" header for a logged-in session. Every body wraps the caller's
 * params under "param" next to device and app fields, after the session's wid, pid and storeId are
 * merged in. The session state read through UserSession decides the token, the signature and the
 * injected ids.
 */
package unnamed;

import com.google.gson.Gson;
import com.wellatra.base.BaseApplication;
import com.wellatra.base.mvp.MvpRequestBody;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.Interceptor.Chain;

public abstract class AbstractApiClient {

    /**
     * Holds the single shared instance; it is set by createRetrofit or setRetrofit, and once it is
     * non-null createRetrofit returns it unchanged.
     */
    public Retrofit retrofit;

    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public Retrofit getRetrofitForUrl(String url){
        return createRetrofit(url,true);
    }
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Only the call that finds the field null uses its baseUrl; later calls return the stored
     * instance whatever URL they pass. The null check is repeated inside the class-level lock so
     * two threads racing here build at most one client.
     */
    public Retrofit createRetrofit(String baseUrl,boolean changeBaseUrl) {
        if (retrofit == null) {
            synchronized (AbstractApiClient.class) {
                if (retrofit == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60,TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                    // Application interceptors run in the order added, so this one
                                    // adds its headers before the debug logging interceptor sees
                                    // the request.
                                    Request req = chain.request();
                                    Request.Builder reqBuilder = req.newBuilder();
                                    addSignHeader(req, reqBuilder);
                                    addTokenHeader(reqBuilder);
                                    return chain.proceed(reqBuilder.build());
                                }
                            });

                    // The body-level logger and AppInfoInterceptor are attached only when debug
                    // logging is enabled.
                    if (LogUtils.isDebugEnabled()) {
                        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                        builder.addInterceptor(logging)
                                .addInterceptor(new AppInfoInterceptor(BaseApplication.getInstance()));
                    }

                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(baseUrl);
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                    retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                    retrofitBuilder.client(builder.build());
                    retrofit = retrofitBuilder.build();
                }
            }
        }
        return retrofit;
    }

    public Map<String, Object> getCommonParams() {
        // A fresh map per call lets each builder add "param" and "appApiName" without affecting
        // other requests.
        Map<String, Object> commonParams = new HashMap<>();
        commonParams.put("osType", "android");
        commonParams.put("osVersion", CommonUtils.getSdkVersion());
        commonParams.put("deviceType", CommonUtils.getDeviceModel());
        commonParams.put("appVersion", CommonUtils.getVersionName(BaseApplication.getInstance()));
        return commonParams;
    }

    public RequestBody buildRequestBody(Map<String, Object> param) {
        Map<String, Object> args = getCommonParams();
        if (param == null) {
            param = new HashMap<>();
        }
        // This mutates the caller's map, or the new empty map when null was passed.
        addStoreIds(param);
        args.put("param", param);
        String json = new Gson().toJson(args);
        // The signature covers this exact JSON string; it is null when signing is skipped, and
        // then no sign header is sent.
        return createJsonBody(json, signContent(json));
    }

    public void addTokenHeader(Request.Builder reqBuilder){
        if (UserSession.getInstance().isLoggedIn() ){
            // header() replaces any existing token value instead of appending a second one.
            reqBuilder.header("token",UserSession.getInstance().getToken());
        }
    }

    public void addSignHeader(Request req, Request.Builder reqBuilder){
        String sign = null;
        RequestBody body = req.body();
        if (body != null) {
            if (body instanceof MvpRequestBody) {
                sign = ((MvpRequestBody) body).getSign();
            } else {
                Field field = null;
                try {
                    // Wrapped bodies are expected to keep the real MvpRequestBody in a private
                    // field named "delegate"; if that field is absent, the stack trace is printed
                    // and the request goes out without a sign header.
                    field = body.getClass().getDeclaredField("delegate");
                    field.setAccessible(true);
                    MvpRequestBody realRequestBody = (MvpRequestBody) field.get(body);
                    sign = realRequestBody.getSign();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        if (sign != null) {
            reqBuilder.addHeader("sign", sign);
        }
    }

    public RequestBody createJsonBody(String json, String sign) {
        return MvpRequestBody.create(MediaType.parse("application/json; charset=utf-8"), json, sign);
    }

    public String signContent(String json) {
        try {
            // Signing needs the session secret, so a logged-out session, or any exception thrown
            // by SignUtils, yields null.
            if (UserSession.getInstance().isLoggedIn()) {
                return SignUtils.sign(json, UserSession.getInstance().getSecret());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public RequestBody buildApiRequestBody(String apiName, Map<String, Object> param) {
        Map<String, Object> paras = getCommonParams();
        paras.put("appApiName", apiName);
        if (param == null) {
            param = new HashMap<>();
        }
        addStoreIds(param);
        paras.put("param", param);
        String json = new Gson().toJson(paras);
        return createJsonBody(json, signContent(json));
    }

    public RequestBody buildEmptyRequestBody() {
        return buildRequestBody(new HashMap<String, Object>());
    }

    public void addStoreIds(Map<String,Object> param){
        // Keys already present in param always win; wid is added only for a logged-in session with
        // a non-zero wid.
        if(UserSession.getInstance().isLoggedIn()
                && UserSession.getInstance().getWid()!=0
                && !param.containsKey("wid")){
            param.put("wid",UserSession.getInstance().getWid());
        }
        if(UserSession.getInstance().isLoggedIn()
                && UserSession.getInstance().hasPid()
                && UserSession.getInstance().getPid()!=0
                && !param.containsKey("pid")){
            param.put("pid",UserSession.getInstance().getPid());
        }
        // storeId does not require login. Values 0, -1 and -2 are never sent, so a storeId of -1
        // leaves param without a storeId key.
        if(UserSession.getInstance().getStoreId()!=0
                && !param.containsKey("storeId")){
            if(UserSession.getInstance().getStoreId() != -1 && UserSession.getInstance().getStoreId() != -2) {
                param.put("storeId",UserSession.getInstance().getStoreId());
            }
        }
    }
}
