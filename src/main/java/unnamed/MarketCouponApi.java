/*
 * A Retrofit service whose six methods all POST to the same path. Each one sends the request's
 * sign as a "sign" header and the BaseRequest as the body. The methods differ only in their typed
 * param and in the response type that Retrofit parses into.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponDeleteParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponDetailParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponEditParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponListParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponStockParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CreateCouponParam;
import com.wellatra.smallstoremarket.coupon.vo.CouponDeleteVo;
import com.wellatra.smallstoremarket.coupon.vo.CouponDetailsVo;
import com.wellatra.smallstoremarket.coupon.vo.CouponListVo;
import com.wellatra.smallstoremarket.coupon.vo.CreateCouponVo;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The small store's coupon template calls; the request's appApiName picks the operation.
 */
public interface MarketCouponApi {

    /**
     * The path alone doesn't name the operation, so the caller must set the request's appApiName
     * to the create operation before sending.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<CreateCouponVo>> createCoupon(@Header("sign") String sign, @Body BaseRequest<CreateCouponParam> request);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<CouponListVo>> listCoupons(@Header("sign") String sign, @Body BaseRequest<CouponListParam> request);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<CouponDetailsVo>> getCouponDetail(@Header("sign") String sign, @Body BaseRequest<CouponDetailParam> request);

    /**
     * Save and stock updates reply with an Object payload, so the payload is not parsed into a
     * typed class.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<Object>> saveCoupon(@Header("sign") String sign, @Body BaseRequest<CouponEditParam> request);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<Object>> updateStock(@Header("sign") String sign, @Body BaseRequest<CouponStockParam> request);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<BaseResponse<CouponDeleteVo>> deleteCoupon(@Header("sign") String sign, @Body BaseRequest<CouponDeleteParam> request);
}
