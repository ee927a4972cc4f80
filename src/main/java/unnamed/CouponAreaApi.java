/*
 * Retrofit declaration of one JSON POST that returns the department tree wrapped in BaseResponse.
 * The signature goes in the sign header and the request goes in the body.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.livestreamingsdk.coupon.resp.DepartmentVo;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The coupon area dialog's call: the departments under one department (WMLive.coupon.getDepartmentTree).
 */
public interface CouponAreaApi {

    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<DepartmentVo>> getDepartmentTree(@Header("sign") String sign, @Body BaseRequest request);
}
