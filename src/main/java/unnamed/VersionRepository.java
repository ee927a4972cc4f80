/*
 * Implements the version data source over Retrofit. Each call wraps a Retrofit request in a
 * Flowable with LATEST backpressure and sends a JSON body of common device fields merged with the
 * caller's parameters. Plugin version replies are unwrapped here, while app version and download
 * replies go to separate subscriber classes given this repository and the emitter. cancelDownload
 * cancels whatever subscription the weak map holds for an id. One Retrofit instance is built
 * lazily and reused for every request.
 */
package unnamed;

import com.google.gson.Gson;
import com.wellatra.hybrid.WMiniApp;
import com.wellatra.hybrid.base.ApiResultException;
import com.wellatra.hybrid.vo.HybridPluginsVersionVO;
import com.wellatra.hybrid.vo.HybridVersionVO;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.core.Flowable;

// 版本信息网络请求类，负责创建 Retrofit 并发起请求
public class VersionRepository extends HybridVersionDataSource {

    public Retrofit retrofit;

    /**
     * Keys are held weakly, so an entry can vanish once its id string is no longer referenced
     * elsewhere; cancelDownload then finds nothing for it.
     */
    public WeakHashMap<String, Subscription> subscriptions = new WeakHashMap<>();

    @Override
    public void cancelDownload(String id) {
        // Ids not in the map are ignored.
        if (subscriptions.containsKey(id)) {
            subscriptions.get(id).cancel();
        }

        Logger3.d("VersionModel", "download cancelDownload mSubscription:" + mSubscription);
    }

    public Subscription mSubscription;

    /**
     * Static accessor that gives holders of a repository reference direct access to its
     * subscription map.
     */
    public static WeakHashMap<String, Subscription> getSubscriptions(VersionRepository model) {
        return model.subscriptions;
    }

    @Override
    public Flowable<HybridPluginsVersionVO> getPluginsVersion(Map<String, Object> params) {
        // The request starts when the Flowable is subscribed, once for each subscriber.
        return Flowable.create(pe -> {
            getRetrofit(ApiUrls.value).
                    create(HybridVersionApi.class).
                    getNewestVersionBatch(
                            buildRequestBody(params)
                    ).
                    subscribe(apiResultBean -> {
                        // Error code "0" means success and the data is emitted. Any other code
                        // becomes an ApiResultException carrying the message, global ticket and
                        // code.
                        if ("0".equals(apiResultBean.getErrCode())) {
                            pe.onNext(apiResultBean.getData());
                        } else {
                            pe.onError(new ApiResultException(apiResultBean.getErrMsg(), apiResultBean.getGlobalTicket(), apiResultBean.getErrCode()));
                        }
                    }, pe::onError, pe::onComplete);

        }, BackpressureStrategy.LATEST);
    }

    @Override
    public Flowable<HybridVersionVO> getVersion(Map<String, Object> params) {
        return Flowable.create(pe -> {
            getRetrofit(ApiUrls.value)
                    .create(HybridVersionApi.class)
                    .getNewestVersion(buildRequestBody(params))
                    .subscribeWith(
                            new HybridVersionSubscriber(this, pe)
                    );
        }, BackpressureStrategy.LATEST);
    }

    @Override
    public Flowable<ResponseBody> downloadFile(String id, String url) {

        return Flowable.create(pe -> {

            getRetrofit(ApiUrls.value).create(HybridVersionApi.class)
                    .downloadFile(url)
                    .filter(body -> {
                        // Once downstream has cancelled, each body that still arrives is closed
                        // and dropped so its response resources are released.
                        if (pe.isCancelled()) {
                            body.close();
                            return false;
                        }
                        return true;
                    })
                    .subscribeWith(new VersionDownloadSubscriber(this, id, pe));

        }, BackpressureStrategy.LATEST);
    }


    public RequestBody buildRequestBody(Map<String, Object> params) {
        Map<String, Object> commonParams = buildCommonParams();
        // Caller values are merged last, so a caller key such as osType replaces the common value.
        // Null params send only the common fields.
        if (params != null) {
            commonParams.putAll(params);
        }
        String json = new Gson().toJson(commonParams);

        // Sends the JSON string as a UTF-8 JSON request body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }


    public final Map<String, Object> buildCommonParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("osType", "android");
        params.put("osVersion", DeviceInfo.getOsVersion());
        params.put("deviceType", DeviceInfo.getDeviceType());
        params.put("appVersion", DeviceInfo.getAppVersion(WMiniApp.getApplication()));
        return params;
    }


    /**
     * Double-checked creation under the class lock. The base URL takes effect only on the first
     * call; later calls return the existing instance whatever URL they pass.
     */
    public  Retrofit getRetrofit(String baseUrl) {
        if (retrofit == null) {
            synchronized (VersionRepository.class) {
                if (retrofit == null) {

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS);

                    // Full body logging is added only when Logger3.isDebug() reports true.
                    if (Logger3.isDebug()) {

                        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        builder.addInterceptor(httpLoggingInterceptor);
                    }

                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(baseUrl);
                    // Retrofit tries converters in registration order, so scalars handles String
                    // and primitive bodies before Gson handles the JSON types.
                    retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                    retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());

                    retrofitBuilder.client(builder.build());
                    retrofit = retrofitBuilder.build();

                }
            }


        }

        return retrofit;
    }


}
