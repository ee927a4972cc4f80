package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.livestreamingsdk.coupon.resp.StoreInfoPageVo;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The coupon store dialog's call: a page of the merchant's stores (WMLive.coupon.getStoreList).
 */
public interface CouponStoreApi {

    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<StoreInfoPageVo>> getStoreList(@Header("sign") String sign, @Body BaseRequest request);
}
