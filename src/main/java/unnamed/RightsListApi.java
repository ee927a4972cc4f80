/*
 * Retrofit declarations for after-sales operations through the kaleido gateway. Every method posts
 * to the same path and the appApiName inside the body picks the operation, so a method only fixes
 * the answer type; RightsListRepository reuses refuseRights for other api names that answer with
 * RefuseRightsResponseVo.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.rights.vo.AgreeRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.OfflineRefundResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightDetailVo;
import com.wellatra.smallstoretrade.rights.vo.RightsConfirmDeliveryGoodsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightsListVo;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 售后网关接口（appApiName 在请求体里）。
 */
public interface RightsListApi {
    /**
     * Gson reads the reply as a RightsListVo page.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<RightsListVo>> queryRightsList(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<RightDetailVo>> queryRightsDetail(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<AgreeRightsResponseVo>> agreeRights(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<OfflineRefundResponseVo>> offlineRefund(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<RightsConfirmDeliveryGoodsResponseVo>> confirmDeliveryGoods(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<RefuseRightsResponseVo>> refuseRights(@Body RequestBody body);
}
