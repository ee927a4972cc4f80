/*
 * Retrofit endpoints for coupon verification; each posts a request body that is already built and
 * returns a Flowable wrapped in ApiResultBean.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;
import com.wellatra.smallstoremarket.verification.vo.OperationResultDataVO;
import com.wellatra.smallstoremarket.verification.vo.VerificationRecordVO;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 优惠券核销：按券码查券、核销、核销记录
 */
public interface VerificationApi {

    @POST("ec/verification/queryVerificationRecord")
    Flowable<ApiResultBean<VerificationRecordVO>> fetchVerificationRecord(@Body RequestBody body);

    /**
     * Looking up a coupon and verifying it use the same path. The request body decides which
     * operation runs; only the declared result type differs.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<CouponInfoVO>> queryCouponByCode(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<OperationResultDataVO>> verifyCoupon(@Body RequestBody body);
}
