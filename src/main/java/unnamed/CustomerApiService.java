/*
 * Retrofit declarations for two customer lookups. Each posts a prebuilt request body and returns a
 * Flowable of an ApiResultBean.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.OfflineMemberStatusCheckVO;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 收银客户接口
 */
public interface CustomerApiService {
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<VipDetailsVO>> sampleUserInfo(@Body RequestBody body);

    /**
     * Posts to the same path as sampleUserInfo; the two differ only in the body sent and the type
     * the reply is parsed into.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<OfflineMemberStatusCheckVO>> offlineMemberStatusCheck(@Body RequestBody body);
}
