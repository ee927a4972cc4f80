package unnamed;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.Result;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Sends statistic records to the configured url: POST with the records as a JSON body, or GET
 * with one record's fields as query parameters; the app key goes along as "appKey".
 */
public class StatisticUploader {

    public interface StatisticApi {
        @POST(".")
        Flowable<Result<String>> post(@HeaderMap Map<String, String> headers, @Query("appKey") String appKey, @Body String body);

        @GET(".")
        Flowable<Result<String>> get(@Query("appKey") String appKey, @QueryMap Map<String, Object> params);
    }

    public final StatisticConfig config;
    public StatisticApi api;

    public StatisticUploader(StatisticConfig config) {
        this.config = config;
    }

    /** Built on the first upload, so a config without a reachable url costs nothing until then. */
    public synchronized StatisticApi api() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(config.url)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(StatisticApi.class);
        }
        return api;
    }

    public Flowable<Result<String>> post(Map<String, String> headers, String appKey, Object params) {
        return api().post(headers, appKey, StatisticEncoder.toJson(params));
    }

    public Flowable<Result<String>> get(String appKey, Map<String, Object> params) {
        return api().get(appKey, params);
    }
}
