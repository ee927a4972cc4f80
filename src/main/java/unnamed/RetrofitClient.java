/*
 * Builds and holds the app's single Retrofit instance. OkHttp is configured with 60-second
 * timeouts, the platform default hostname check and an interceptor that adds the sign and token
 * headers to each request. Retrofit then adds Gson conversion and RxJava2 Flowable adaptation at
 * ApiConfig.baseUrl. Debug builds also log full request and response bodies and add
 * AppInfoInterceptor. create turns a service interface such as ApiService into a working
 * implementation.
 */
package unnamed;

import com.wellatra.base.BaseApplication;
import com.wellatra.base.mvp.MvpRequestBody;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.Interceptor.Chain;

/**
 * retrofit初始化配置
 */
public class RetrofitClient {

    /**
     * Set on the first getInstance call. Because the constructor calls init, the Retrofit instance
     * already exists by the time getInstance returns.
     */
    public static RetrofitClient instance;
    public Retrofit retrofit = null;

    public RetrofitClient() {
        init();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public final void init() {
        createRetrofit(ApiConfig.baseUrl);

    }

    /**
     * Once retrofit is set, the url argument is ignored and the existing instance is returned, so
     * the base URL is fixed by the first call.
     */
    public Retrofit createRetrofit(String url) {

        if (retrofit == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a client.
            synchronized (AbstractApiClient.class) {
                if (retrofit == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .hostnameVerifier(new HostnameVerifier() {
                                @Override
                                public boolean verify(String hostname, SSLSession sslSession) {
                                    // This delegates to the platform default verifier, so
                                    // hostnames are checked exactly as HttpsURLConnection would
                                    // check them.
                                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
                                }
                            })
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                    // The request is rebuilt, the sign header is added from the
                                    // body before the token header, and the new request, not the
                                    // original, is passed on.
                                    Request request = chain.request();
                                    Request.Builder builder = request.newBuilder();
                                    addSignHeader(request, builder);
                                    addTokenHeader(builder);
                                    return chain.proceed(builder.build());
                                }
                            });

                    //初始化log打印
                    if (LogUtils.isDebug()) {
                        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        //log设置拦截器
                        builder.addInterceptor(httpLoggingInterceptor)
                                .addInterceptor(new AppInfoInterceptor(BaseApplication.getInstance()));
                    }

                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(url);
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create());

                    // Without this adapter Retrofit could not return the Flowable types declared
                    // in ApiService.
                    retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                    retrofitBuilder.client(builder.build());
                    retrofit = retrofitBuilder.build();
                }
            }
        }

        return retrofit;

    }

    public void addTokenHeader(Request.Builder builder) {
        if (UserSession.getInstance().isLoggedIn()) {
            // header() replaces any token header already present instead of adding a second one.
            builder.header("token", UserSession.getInstance().getToken());
        }
    }

    public void addSignHeader(Request request, Request.Builder builder) {
        RequestBody requestBody = request.body();
        String sign = null;
        if (requestBody != null) {
            // The sign is taken from an MvpRequestBody directly. Any other body is treated as a
            // wrapper that keeps the original in a field named delegate.
            if (requestBody instanceof MvpRequestBody) {
                MvpRequestBody mvpRequestBody = (MvpRequestBody) requestBody;
                sign = mvpRequestBody.getSign();
            } else {
                try {
                    // Reflection reads the wrapped body. If the class has no delegate field, the
                    // exception is printed, sign stays null and no sign header is added.
                    Field field = requestBody.getClass().getDeclaredField("delegate");
                    field.setAccessible(true);
                    MvpRequestBody mvpRequestBody = (MvpRequestBody) field.get(requestBody);
                    sign = mvpRequestBody.getSign();

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        if (sign != null) {
            // addHeader appends, so any sign header already set on the request, such as one from
            // an ApiService sign parameter, stays alongside this one.
            builder.addHeader("sign", sign);
        }
    }

    public <T> T create(Class<T> clz) {
        // retrofit is always built by the constructor, so this works on any instance returned by
        // getInstance.
        return retrofit.create(clz);
    }
}
