/*
 * Issues the multi-spec page's five calls: query a category's sale attributes, add an attribute,
 * add values to one, delete one, and delete a value. Each method wraps its param with
 * createRequest and stamps the operation name on it. It then posts through SkuApi with the
 * request's sign as a header and returns what transformResponse makes of the reply.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.smallstoregoods.goods.model.request.AddSkuParam;
import com.wellatra.smallstoregoods.goods.model.request.AddSkuValueForSkuParam;
import com.wellatra.smallstoregoods.goods.model.request.DeleteSkuParam;
import com.wellatra.smallstoregoods.goods.model.request.DeleteSkuValueParam;
import com.wellatra.smallstoregoods.goods.model.request.SkuDataParam;
import com.wellatra.smallstoregoods.goods.model.response.AddSkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.DeleteSkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.DeleteSkuValueResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuDataResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuValueResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 多规格设置：类目的销售规格与规格值的查、增、删（appApiName 在请求里）
 */
public class MultiSkuSetModel extends BaseModel {

    public Flowable<SkuDataResponse> requestSkuData(SkuDataParam param) {
        // Every SkuApi method posts to the same kaleidoProcess path. The name set here is
        // therefore the only thing in this class that tells the five operations apart.
        BaseRequest<SkuDataParam> request = createRequest(param);
        request.setAppApiName("ECApp.goods.querySaleAttrList");
        return transformResponse(api().querySkuData(request.getSign(), request));
    }

    public Flowable<AddSkuResponse> requestAddSku(AddSkuParam param) {
        BaseRequest<AddSkuParam> request = createRequest(param);
        request.setAppApiName("ECApp.goods.addSaleAttr");
        return transformResponse(api().addSku(request.getSign(), request));
    }

    /**
     * Unlike the other four, the response data here is typed as a List of SkuValueResponse rather
     * than a single object.
     */
    public Flowable<List<SkuValueResponse>> requestAddSkuValues(AddSkuValueForSkuParam param) {
        BaseRequest<AddSkuValueForSkuParam> request = createRequest(param);
        request.setAppApiName("ECApp.goods.addSaleAttrValue");
        return transformResponse(api().addSkuValues(request.getSign(), request));
    }

    public Flowable<DeleteSkuResponse> requestDeleteSku(DeleteSkuParam param) {
        BaseRequest<DeleteSkuParam> request = createRequest(param);
        request.setAppApiName("ECApp.goods.deleteSaleAttr");
        return transformResponse(api().deleteSku(request.getSign(), request));
    }

    public Flowable<DeleteSkuValueResponse> requestDeleteSkuValue(DeleteSkuValueParam param) {
        BaseRequest<DeleteSkuValueParam> request = createRequest(param);
        request.setAppApiName("ECApp.goods.deleteSaleAttrValue");
        return transformResponse(api().deleteSkuValue(request.getSign(), request));
    }

    /**
     * Asks createService for a SkuApi bound to ApiHosts.baseUrl on every request; this class keeps
     * no service of its own.
     */
    public final SkuApi api() {
        return createService(ApiHosts.baseUrl, SkuApi.class);
    }

    /**
     * Each method POSTs the BaseRequest as the body, with the sign in a header named sign, and
     * reads a BaseResponse that wraps that call's data type. The paths are identical, so a new
     * method needs its own appApiName set by its caller.
     */
    public interface SkuApi {
        @POST("kaleidoProcess/getResultByKaleido")
        Flowable<BaseResponse<SkuDataResponse>> querySkuData(@Header("sign") String sign, @Body BaseRequest<SkuDataParam> request);

        @POST("kaleidoProcess/getResultByKaleido")
        Flowable<BaseResponse<AddSkuResponse>> addSku(@Header("sign") String sign, @Body BaseRequest<AddSkuParam> request);

        @POST("kaleidoProcess/getResultByKaleido")
        Flowable<BaseResponse<List<SkuValueResponse>>> addSkuValues(@Header("sign") String sign, @Body BaseRequest<AddSkuValueForSkuParam> request);

        @POST("kaleidoProcess/getResultByKaleido")
        Flowable<BaseResponse<DeleteSkuResponse>> deleteSku(@Header("sign") String sign, @Body BaseRequest<DeleteSkuParam> request);

        @POST("kaleidoProcess/getResultByKaleido")
        Flowable<BaseResponse<DeleteSkuValueResponse>> deleteSkuValue(@Header("sign") String sign, @Body BaseRequest<DeleteSkuValueParam> request);
    }
}
