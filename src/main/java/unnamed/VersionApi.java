/*
 * Retrofit service with two calls. checkNewestVersion POSTs a JSON body to publishNewestVersion
 * under the base URL. downloadVersionFile GETs whatever full URL it is given, and @Streaming
 * leaves the body unbuffered so it can be read as it arrives.
 */
package unnamed;

import com.wellatra.hybrid.base.ApiResultBean;
import com.wellatra.hybrid.vo.HybridVersionVO;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface VersionApi {

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("publishNewestVersion")
    ApiObservable<ApiResultBean<HybridVersionVO>> checkNewestVersion(@Body RequestBody body);

    @Streaming
    @GET
    ApiObservable<ResponseBody> downloadVersionFile(@Url String url);
}
