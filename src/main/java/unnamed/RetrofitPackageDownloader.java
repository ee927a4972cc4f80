/*
 * Downloads a file through Retrofit and re-emits the response body through a Flowable created
 * here. The upstream Subscription is kept so cancelDownload can stop the transfer. Each
 * subscription to the returned Flowable builds the HybridVersionApi service from a cached Retrofit
 * instance and subscribes to downloadFile(url). Bodies that arrive after the downstream has
 * cancelled are closed instead of emitted.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.FlowableSubscriber;

public class RetrofitPackageDownloader extends PackageDownloader {
    /**
     * Built on first use by createRetrofit and reused for later downloads from this object.
     */
    public Retrofit retrofit;
    /**
     * Upstream subscription of the latest download: set in onSubscribe, cleared in onComplete and
     * used by cancelDownload.
     */
    public Subscription subscription;

    @Override
    public void cancelDownload() {
        // Does nothing when no download has subscribed yet or the last one has completed; the log
        // line below is written in either case.
        if (subscription != null) {
            subscription.cancel();
        }
        DebugLog.d("CustomDownloadPackageModel", "download cancelDownload mSubscription:" + subscription);
    }

    @Override
    public Flowable<ResponseBody> download(final String url) {
        // LATEST keeps only the newest body if the consumer falls behind.
        return Flowable.create(new FlowableOnSubscribe<ResponseBody>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<ResponseBody> emitter) throws Exception {
                // ApiUrls.BASE_URL matters only on the first call, because createRetrofit returns
                // the cached instance afterwards.
                createRetrofit(ApiUrls.BASE_URL).create(HybridVersionApi.class).downloadFile(url).subscribe(new FlowableSubscriber<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        DebugLog.d("CustomDownloadPackageModel", "download onNext");
                        if (emitter.isCancelled()) {
                            // The body is closed so its underlying connection is released when
                            // nobody will read it.
                            responseBody.close();
                            return;
                        }
                        emitter.onNext(responseBody);
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription s) {
                        // Requests everything; demand toward the consumer is handled by the outer
                        // emitter's LATEST strategy.
                        s.request(Long.MAX_VALUE);
                        subscription = s;
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                        // Cleared only on completion; onError leaves the field as it is.
                        subscription = null;
                        DebugLog.d("CustomDownloadPackageModel", "download onComplete");
                    }

                    @Override
                    public void onError(Throwable t) {
                        emitter.onError(t);
                    }
                });
            }
        }, BackpressureStrategy.LATEST);
    }

    public Retrofit createRetrofit(String baseUrl) {
        if (retrofit == null) {
            // Double-checked creation under a class-wide lock; the inner null check stops two
            // threads that both saw null from each building a client.
            synchronized (RetrofitPackageDownloader.class) {
                if (retrofit == null) {
                    // 60 s connect, write and read timeouts apply to every request made through
                    // this client.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS);

                    // debug 才加入日志
                    if (DebugLog.isDebug()) {
                        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                        // 日志显示级别
                        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                        // 添加打印拦截器
                        builder.addInterceptor(logging);
                    }

                    // 设置参数
                    retrofit2.Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // 设置网络请求BaseUrl地址
                    retrofitBuilder.baseUrl(baseUrl);
                    // 设置数据解析器
                    retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
                    // Scalars is registered before Gson, so String and primitive bodies are
                    // converted by it before Gson is tried.
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                    // Lets service methods return RxJava 3 types, such as the Flowable that
                    // downloadFile is subscribed through.
                    retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
                    retrofitBuilder.client(builder.build());
                    retrofit = retrofitBuilder.build();
                }
            }
        }
        return retrofit;
    }
}
