/*
 * Retrofit calls that take a payment and then check its outcome; each posts a caller-built body
 * and emits an ApiResultBean envelope as an RxJava 2 Flowable.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.billing.vo.GatherResultVo;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 收款接口
 */
public interface BillingService {
    @POST("ec/billing/gatherPayment")
    Flowable<ApiResultBean<GatherResultVo>> gatherPayment(@Body RequestBody body);

    /**
     * This path is shared with several checkout calls, so the body alone marks this as a status
     * query.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<PayResultVO>> queryPaymentStatus(@Body RequestBody body);
}
