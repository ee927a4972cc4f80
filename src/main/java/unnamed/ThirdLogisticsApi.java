/*
 * Retrofit declaration of the one gateway endpoint used for the rider progress query. The
 * operation name travels inside the request body, and the signature computed for that body goes in
 * the sign header.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.smallstoretrade.order.model.request.ThirdLogisticsProgressParam;
import com.wellatra.smallstoretrade.order.model.response.ThirdLogisticsProgressResponse;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 三方配送（同城骑手）进度接口（appApiName 在请求体里）。
 */
public interface ThirdLogisticsApi {
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<ThirdLogisticsProgressResponse>> queryThirdLogisticsProgress(@Header("sign") String sign,
                                                                                     @Body BaseRequest<ThirdLogisticsProgressParam> request);
}
