/*
 * Retrofit interface for the hybrid version service. Two JSON POSTs, relative to the base URL,
 * fetch the newest version for one entry or for a batch. A third call downloads a file from a URL
 * given at call time.
 */
package unnamed;

import com.wellatra.hybrid.base.ApiResultBean;
import com.wellatra.hybrid.vo.HybridPluginsVersionVO;
import com.wellatra.hybrid.vo.HybridVersionVO;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import io.reactivex.rxjava3.core.Flowable;

public interface HybridVersionApi {
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("publishNewestVersion")
    Flowable<ApiResultBean<HybridVersionVO>> getNewestVersion(@Body RequestBody body);


    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("publishNewestVersionBatch")
    Flowable<ApiResultBean<HybridPluginsVersionVO>> getNewestVersionBatch(@Body RequestBody body);


    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String url);
}
