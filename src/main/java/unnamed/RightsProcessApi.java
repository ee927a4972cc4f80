/*
 * Retrofit declarations for direct ec/rights action paths: agree, refuse, reject, cancel a
 * refusal, confirm returned goods received, and refund offline. Refuse, reject and cancel-refuse
 * share RefuseRightsResponseVo as their answer type.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.rights.vo.AgreeRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.OfflineRefundResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightsConfirmDeliveryGoodsResponseVo;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 维权处理接口
 */
public interface RightsProcessApi {
    /**
     * Unlike RightsListApi, each action here has its own path and carries no api name.
     */
    @POST("ec/rights/agreeRights")
    Flowable<ApiResultBean<AgreeRightsResponseVo>> agreeRights(@Body RequestBody body);

    @POST("ec/rights/refuseRights")
    Flowable<ApiResultBean<RefuseRightsResponseVo>> refuseRights(@Body RequestBody body);

    @POST("ec/rights/rejectRights")
    Flowable<ApiResultBean<RefuseRightsResponseVo>> rejectRights(@Body RequestBody body);

    @POST("ec/rights/cancelRightsRefuse")
    Flowable<ApiResultBean<RefuseRightsResponseVo>> cancelRightsRefuse(@Body RequestBody body);

    @POST("ec/rights/confirmDeliveryGoods")
    Flowable<ApiResultBean<RightsConfirmDeliveryGoodsResponseVo>> confirmDeliveryGoods(@Body RequestBody body);

    @POST("ec/rights/offlineRefund")
    Flowable<ApiResultBean<OfflineRefundResponseVo>> offlineRefund(@Body RequestBody body);
}
