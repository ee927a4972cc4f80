/*
 * Retrofit declarations for goods catalog data, each returning an RxJava 3 Flowable of a
 * BaseResponse. Every method POSTs a typed BaseRequest to one shared gateway path, with a sign
 * header given by the caller. The reply is parsed into the response type that method names, and
 * the request object, not the path, tells the calls apart. These Flowables come from RxJava 3,
 * while GoodsManageApi's come from RxJava 2, so the two kinds need converting before they can be
 * combined.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.smallstoregoods.goods.model.request.DeliveryTypeParam;
import com.wellatra.smallstoregoods.goods.model.request.FreightTemplateParam;
import com.wellatra.smallstoregoods.goods.model.request.GoodsCategoryParam;
import com.wellatra.smallstoregoods.goods.model.request.GoodsItemInfoParam;
import com.wellatra.smallstoregoods.goods.model.request.GoodsSubCategoryParam;
import com.wellatra.smallstoregoods.goods.model.response.CityFreightTemplateResponse;
import com.wellatra.smallstoregoods.goods.model.response.DeliveryTypeResponse;
import com.wellatra.smallstoregoods.goods.model.response.FreightTemplateResponse;
import com.wellatra.smallstoregoods.goods.model.response.GoodsCategoryResponse;
import com.wellatra.smallstoregoods.goods.model.response.GoodsSubCategoryResponse;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 商品类目与单个商品的接口，appApiName 在请求里
 */
public interface GoodsParamApi {

    /**
     * The caller works out the sign value for each request; this interface only puts it in the
     * header.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<GoodsCategoryResponse>> getCategories(@Header("sign") String sign, @Body BaseRequest<GoodsCategoryParam> request);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<GoodsSubCategoryResponse>> getSubCategories(@Header("sign") String sign, @Body BaseRequest<GoodsSubCategoryParam> request);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<GGoodsVO>> getGoodsItemInfo(@Header("sign") String sign, @Body BaseRequest<GoodsItemInfoParam> request);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<FreightTemplateResponse>> getFreightTemplates(@Header("sign") String sign, @Body BaseRequest<FreightTemplateParam> request);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<DeliveryTypeResponse>> getDeliveryTypes(@Header("sign") String sign, @Body BaseRequest<DeliveryTypeParam> request);

    /**
     * Both freight template calls send the same FreightTemplateParam request type and differ only
     * in the reply type they parse into.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<CityFreightTemplateResponse>> getCityFreightTemplate(@Header("sign") String sign, @Body BaseRequest<FreightTemplateParam> request);
}
