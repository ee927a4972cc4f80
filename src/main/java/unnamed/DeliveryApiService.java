/*
 * Retrofit declarations for the pick and rights-flag endpoints. Each one POSTs a prebuilt
 * RequestBody and returns a Flowable of the ApiResultBean wrapper.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.pick.vo.OrderListVO;
import com.wellatra.smallstoretrade.pick.vo.QueryOrderListItemResponse;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 核销与订单标记接口
 */
public interface DeliveryApiService {
    /**
     * The paths have no leading slash, so they resolve against the base URL of the Retrofit
     * instance that creates this service.
     */
    @POST("ec/pick/queryOrderList")
    Flowable<ApiResultBean<OrderListVO>> queryOrderList(@Body RequestBody body);

    @POST("ec/pick/queryOrderListItem")
    Flowable<ApiResultBean<QueryOrderListItemResponse>> queryOrderListItem(@Body RequestBody body);

    @POST("ec/order/removeRightsFlag")
    Flowable<ApiResultBean<AddRightsFlagResponseVo>> removeRightsFlag(@Body RequestBody body);
}
