/*
 * A Retrofit service with one POST to the kaleido process path, which returns dirty-order tip info
 * wrapped in ApiResultBean.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.common.vo.DirtyOrderDataTipInfoVO;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 订单校验接口
 */
public interface OrderApiService {
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<DirtyOrderDataTipInfoVO>> checkOrderRange(@Body RequestBody body);
}
