/*
 * Declares the Retrofit calls for live assistants. All of them post JSON with a sign header to one
 * gateway path, so the BaseRequest body alone picks the operation.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livestreamingsdk.assistant.vo.AssistantVo;
import com.wellatra.livestreamingsdk.assistant.vo.ResultVo;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The live assistants' requests (WMLive.assistant.add / list / delete, and the WMLiveV2 ones under
 * the newer names), all through the live gateway.
 */
public interface AssistantApi {

    /**
     * Answers a ResultVo, the same data type delete and deleteAssistant return.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ResultVo>> addAssistant(@Header("sign") String sign, @Body BaseRequest request);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PagedResponse<AssistantVo>>> list(@Header("sign") String sign, @Body BaseRequest request);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ResultVo>> delete(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * Same path, body and response type as list; the two differ only in name, and the operation
     * run depends on the request the caller builds.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PagedResponse<AssistantVo>>> listAssistants(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * Identical to delete in path and types, and the answer's data is a ResultVo either way.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ResultVo>> deleteAssistant(@Header("sign") String sign, @Body BaseRequest request);
}
