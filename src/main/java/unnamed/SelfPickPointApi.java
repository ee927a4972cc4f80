/*
 * Retrofit interface that posts a signed request for the store's self-pickup sites to the shared
 * process endpoint and receives a page of site items. The caller passes the signature as a header,
 * next to the request body.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoretrade.common.model.request.SelfPickPointListParam;
import com.wellatra.smallstoretrade.common.model.response.SelfPickPointItemResponse;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 门店自提点（XYECommerce.common.pageListSites）。
 */
public interface SelfPickPointApi {
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<ListPage<SelfPickPointItemResponse>>> pageListSites(@Header("sign") String sign, @Body BaseRequest<SelfPickPointListParam> request);
}
