/*
 * Keeps one Retrofit per base URL, built on first request and reused afterwards. Each instance
 * uses 10-second connect, write and read timeouts, an interceptor that may add a token header to
 * every request, and, when AppLog is enabled at build time, two logging interceptors. Gson
 * converts bodies, and both RxJava 2 and RxJava 3 call adapters are registered, so an API
 * interface may return types from either library. The single manager comes from a holder class
 * that is initialised when first used.
 */
package unnamed;

import android.text.TextUtils;

import com.wellatra.livestreamingsdk.base.BaseApplication;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.Interceptor.Chain;

public class RetrofitManager {
    public ConcurrentHashMap<String, Retrofit> retrofitCache = new ConcurrentHashMap<>();

    /**
     * @param baseUrl base URL of the service
     **/
    public Retrofit getRetrofit(String baseUrl) {
        // Null or empty URLs are not cached and give null, so callers must check the result.
        if (TextUtils.isEmpty(baseUrl)) {
            return null;
        }

        Retrofit retrofit = retrofitCache.get(baseUrl);
        if (retrofit == null) {
            retrofit = createRetrofit(baseUrl);
            retrofitCache.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    public static RetrofitManager getInstance() {
        return InstanceHolder.getInstance();
    }

    @SuppressWarnings("ConstantConditions")
    public final Retrofit createRetrofit(String baseUrl) {


        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder requestBuilder = chain.request().newBuilder();
                        // The header is decided on each request, so a change in the session's
                        // debug flag or token applies without rebuilding the client.
                        addTokenHeader(requestBuilder);
                        Request newRequest = requestBuilder.build();
                        return chain.proceed(newRequest);
                    }
                });

        // Logging is fixed when the instance is built; a cached instance keeps its setting even if
        // AppLog changes later.
        if (AppLog.isEnabled()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Interceptors run in the order added, so the body logger sees each request after the
            // token header is set.
            httpClientBuilder.addInterceptor(logging)
                    .addInterceptor(new LoggingInterceptor(BaseApplication.getInstance()));
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.client(httpClientBuilder.build());

        Retrofit retrofit = builder.build();

        return retrofit;
    }

    public final void addTokenHeader(Request.Builder requestBuilder) {
        // The token header is sent only while the session reports debug mode.
        if (SessionInfo2.getInstance().isDebug()) {
            requestBuilder.header("token", SessionInfo2.getInstance().getToken());
        }
    }

    public static class InstanceHolder {
        /**
         * Class loading builds this once and hands it to every thread, with no locking needed.
         */
        public static RetrofitManager instance = new RetrofitManager();

        public static RetrofitManager getInstance() {
            return instance;
        }
    }
}
